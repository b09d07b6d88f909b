/*
 * Shows a second hero page, built from the balmond layout, using the same sequence: look up views,
 * wire three taps, load remote pictures, colour the status bar and set the font. initialize must
 * finish before initializeLogic, because the Glide calls and the radius changes use the fields it
 * assigns. imageview1 returns to HomeActivity, and d1 and d2 send web addresses out through a
 * shared view intent. This page loads one more icon than a two-icon layout would, into icon3. The
 * trailing deprecated helpers handle toasts, positions, random ranges, checked rows and pixel
 * sizes.
 */
package com.dormenex.mahal;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Random;

public class BalmondActivity extends AppCompatActivity {
	
	private LinearLayout linear1;
	private LinearLayout linear14;
	private ScrollView vscroll1;
	private ImageView imageview1;
	private LinearLayout linear16;
	private LinearLayout lanceif;
	private LinearLayout swordmaster;
	private LinearLayout ifaddnewhero;
	private LinearLayout linear22;
	private CardView cardview1;
	private ImageView cardImage1;
	private LinearLayout linear24;
	private LinearLayout linear25;
	private LinearLayout linear26;
	private TextView textview102;
	private TextView textview103;
	private ImageView d1;
	private LinearLayout linear28;
	private LinearLayout linear29;
	private CardView cardview2;
	private ImageView cardImage2;
	private LinearLayout linear31;
	private LinearLayout linear32;
	private LinearLayout linear33;
	private TextView textview105;
	private ImageView icon1;
	private ImageView icon2;
	private ImageView icon3;
	private ImageView d2;
	
	/**
	 * Every click handler changes this same intent, so values set by one handler remain when
	 * another fires. The link handlers clear the class first.
	 */
	private Intent navIntent = new Intent();
	private String fontName = "";
	private String typeace = "";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be inflated first, because every findViewById call in initialize
		// searches the current content view.
		setContentView(R.layout.balmond);
		initialize(savedInstanceState);
		
		initializeLogic();
	}
	
	private void initialize(Bundle savedInstanceState) {
		linear1 = findViewById(R.id.linear1);
		linear14 = findViewById(R.id.linear14);
		vscroll1 = findViewById(R.id.vscroll1);
		imageview1 = findViewById(R.id.imageview1);
		linear16 = findViewById(R.id.linear16);
		lanceif = findViewById(R.id.lanceif);
		swordmaster = findViewById(R.id.swordmaster);
		ifaddnewhero = findViewById(R.id.ifaddnewhero);
		linear22 = findViewById(R.id.linear22);
		cardview1 = findViewById(R.id.cardview1);
		cardImage1 = findViewById(R.id.a);
		linear24 = findViewById(R.id.linear24);
		linear25 = findViewById(R.id.linear25);
		linear26 = findViewById(R.id.linear26);
		textview102 = findViewById(R.id.textview102);
		textview103 = findViewById(R.id.textview103);
		d1 = findViewById(R.id.d1);
		linear28 = findViewById(R.id.linear28);
		linear29 = findViewById(R.id.linear29);
		cardview2 = findViewById(R.id.cardview2);
		cardImage2 = findViewById(R.id.b);
		linear31 = findViewById(R.id.linear31);
		linear32 = findViewById(R.id.linear32);
		linear33 = findViewById(R.id.linear33);
		textview105 = findViewById(R.id.textview105);
		icon1 = findViewById(R.id.icon1);
		icon2 = findViewById(R.id.icon2);
		icon3 = findViewById(R.id.icon3);
		d2 = findViewById(R.id.d2);
		
		// Naming a class makes the intent explicit, so Android starts HomeActivity directly
		// instead of resolving by action and data.
		imageview1.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View _view) {
				navIntent.setAction(Intent.ACTION_VIEW);
				navIntent.setClass(getApplicationContext(), HomeActivity.class);
				startActivity(navIntent);
			}
		});
		
		d1.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View _view) {
				navIntent.setAction(Intent.ACTION_VIEW);
				// Without this reset, a class set by the imageview1 tap would still be on the
				// intent, and this address would go to HomeActivity instead of an app that can
				// open it.
				navIntent.setComponent(null);
				navIntent.setData(Uri.parse("https://rshrt.com/NVV"));
				startActivity(navIntent);
			}
		});
		
		d2.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View _view) {
				navIntent.setAction(Intent.ACTION_VIEW);
				navIntent.setComponent(null);
				navIntent.setData(Uri.parse("https://rshrt.com/4Pnb"));
				startActivity(navIntent);
			}
		});
	}
	
	private void initializeLogic() {
		_HideScrollBar(vscroll1);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/UmP5UJk.png")).into(imageview1);
		// d1 and d2 load the same picture, so the two link buttons look the same.
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/r6RywMN.png")).into(d1);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/r6RywMN.png")).into(d2);
		// setStatusBarColor exists only from API 21, which is the first level above KITKAT. The
		// bar colour takes effect only when the window draws the system bar backgrounds and the
		// bar is not translucent.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
			Window w = getWindow();
			w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			w.setStatusBarColor(0xff243052);
		}
		// The font is applied after the content is set, so only views in the tree at this moment
		// change. Anything inflated afterwards keeps the system font.
		_changeActivityFont("bagos");
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/1Fcgwph.png")).into(cardImage1);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/y8fNdCR.png")).into(cardImage2);
		// The value is in pixels, so the rounding looks smaller on dense screens than a dp value
		// would.
		cardview1.setRadius(10);
		cardview2.setRadius(10);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/aWT5H9G.png")).into(icon1);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/3FNpqUq.png")).into(icon2);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/mktIKFH.png")).into(icon3);
	}
	
	public void _changeActivityFont(final String _fontname) {
		// The name is wrapped as folder plus extension, so "bagos" becomes "fonts/bagos.ttf". The
		// field carries it into the recursive overrideFonts calls.
		fontName= "fonts/".concat(_fontname.concat(".ttf"));
		overrideFonts(this,getWindow().getDecorView());
	}
	
	
	/**
	 * The recursion passes the same context down. Only leaves that match a text view type are
	 * changed, and containers are descended into.
	 */
	private void overrideFonts(final Context _c, final View _v) {
		try{
			Typeface font = Typeface.createFromAsset(getAssets(),fontName);
			if (_v instanceof ViewGroup) {
				ViewGroup vg = (ViewGroup) _v;
				for (int i = 0; i < vg.getChildCount(); i++) {
					View child =vg.getChildAt(i);
					overrideFonts(_c, child);
				}}
			else if (_v instanceof TextView) {
				((TextView)_v).setTypeface(font);}
			else if (_v instanceof EditText) {
				((EditText)_v).setTypeface(font);}
			else if (_v instanceof Button) { 
				((Button)_v).setTypeface(font);}
		}catch (Exception e) {
			// If createFromAsset fails at the top call, the walk never starts, so one message
			// appears and no view changes. A failure deeper down is caught at that level, and the
			// remaining siblings are still visited.
			SketchwareUtil.showMessage(getApplicationContext(),"Error Loading Font");
		}
	}
	public void _HideScrollBar(final View _view) {
		_view.setHorizontalScrollBarEnabled(false);
		_view.setVerticalScrollBarEnabled(false);
		// Stops the overscroll effect as well as hiding both scrollbars.
		_view.setOverScrollMode(View.OVER_SCROLL_NEVER); 
		
		
	}
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		// Index 0 of the filled array is the x position relative to the window.
		_v.getLocationInWindow(_location); return _location[0]; 
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location); 
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// The range is inclusive: min 1 and max 6 call nextInt(6), giving 1 to 6. When max is less
		// than min the bound is not positive and nextInt throws.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// This is null when the list has no choice mode, so the call needs a single or multiple
		// choice list.
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		// Entries with false values mark rows that were unchecked and are skipped. For {0:true,
		// 3:false, 4:true} the result is [0.0, 4.0].
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Multiplies by the display density: 10 at density 3.0 gives 30.0 pixels.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		// Returns pixels from the current display metrics, not dp.
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
