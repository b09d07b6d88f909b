/*
 * Builds a scrolling screen from the esmeralda layout with two image cards, loads its pictures
 * over the network with Glide and wires three taps: imageview1 opens HomeActivity, while d1 and d2
 * each open a web address in whatever app handles a VIEW intent. onCreate inflates the layout,
 * initialize binds views and attaches listeners, and initializeLogic then styles the window, loads
 * images and applies a bundled font by walking the view tree. All three listeners share and mutate
 * the single navIntent field.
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

public class EsmeraldaActivity extends AppCompatActivity {
	
	/**
	 * Asset path written by _changeActivityFont and read by overrideFonts, so it must be set
	 * before the walk starts; for "bagos" it becomes "fonts/bagos.ttf".
	 */
	private String fontName = ""; 
	private String typeace = "";
	
	private ScrollView vscroll1;
	private LinearLayout linear1;
	private LinearLayout linear14;
	private ImageView imageview1;
	private LinearLayout linear16;
	private LinearLayout lanceif;
	private LinearLayout swordmaster;
	private LinearLayout ifaddnewhero;
	private LinearLayout linear22;
	private CardView cardview1;
	private ImageView cardImageOne;
	private LinearLayout linear24;
	private LinearLayout linear25;
	private LinearLayout linear26;
	private TextView textview102;
	private TextView textview103;
	private ImageView d1;
	private LinearLayout linear28;
	private LinearLayout linear29;
	private CardView cardview2;
	private ImageView cardImageTwo;
	private LinearLayout linear31;
	private LinearLayout linear32;
	private LinearLayout linear33;
	private TextView textview105;
	private ImageView icon1;
	private ImageView icon2;
	private ImageView d2;
	
	/**
	 * One intent reused by every tap handler; whatever a handler does not overwrite carries over
	 * from the previous tap.
	 */
	private Intent navIntent = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// The layout must be inflated before initialize, because every findViewById there searches
		// this content view.
		setContentView(R.layout.esmeralda);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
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
		cardImageOne = findViewById(R.id.a);
		linear24 = findViewById(R.id.linear24);
		linear25 = findViewById(R.id.linear25);
		linear26 = findViewById(R.id.linear26);
		textview102 = findViewById(R.id.textview102);
		textview103 = findViewById(R.id.textview103);
		d1 = findViewById(R.id.d1);
		linear28 = findViewById(R.id.linear28);
		linear29 = findViewById(R.id.linear29);
		cardview2 = findViewById(R.id.cardview2);
		cardImageTwo = findViewById(R.id.b);
		linear31 = findViewById(R.id.linear31);
		linear32 = findViewById(R.id.linear32);
		linear33 = findViewById(R.id.linear33);
		textview105 = findViewById(R.id.textview105);
		icon1 = findViewById(R.id.icon1);
		icon2 = findViewById(R.id.icon2);
		d2 = findViewById(R.id.d2);
		
		imageview1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				navIntent.setAction(Intent.ACTION_VIEW);
				navIntent.setClass(getApplicationContext(), HomeActivity.class);
				startActivity(navIntent);
			}
		});
		
		d1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				navIntent.setAction(Intent.ACTION_VIEW);
				// Clears the component a tap on imageview1 may have set; with a component still
				// named, the intent would go to HomeActivity instead of the system resolving the
				// URI to a viewer app.
				navIntent.setComponent(null);
				navIntent.setData(Uri.parse("https://rshrt.com/LWHEE"));
				startActivity(navIntent);
			}
		});
		
		d2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				navIntent.setAction(Intent.ACTION_VIEW);
				navIntent.setComponent(null);
				navIntent.setData(Uri.parse("https://rshrt.com/0CJZBu"));
				startActivity(navIntent);
			}
		});
	}
	
	private void initializeLogic() {
		_HideScrollBar(vscroll1);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/UmP5UJk.png")).into(imageview1);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/r6RywMN.png")).into(d1);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/r6RywMN.png")).into(d2);
		// The status bar calls run only on API levels above KITKAT, which these window methods
		// need.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
			// Colour the status bar instead of drawing it translucent
			Window _window = getWindow();
			_window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS); 
			_window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS); 
			_window.setStatusBarColor(0xFF243052);
		}
		// Runs after setContentView, because the font is pushed only into views already under the
		// decor view; views added later keep their default typeface.
		_changeActivityFont("bagos");
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/OQDfW27.png")).into(cardImageOne);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/Lfc2rrr.png")).into(cardImageTwo);
		// CardView.setRadius takes pixels, so the corners are 10 px on every screen density.
		cardview1.setRadius(10);
		cardview2.setRadius(10);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/IFdM5Lu.png")).into(icon1);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/jR9UFqv.png")).into(icon2);
	}
	
	public void _changeActivityFont(final String _fontname) {
		fontName = "fonts/".concat(_fontname.concat(".ttf"));
		overrideFonts(this, getWindow().getDecorView());
	}
	
	
	private void overrideFonts(final Context _c, final View _v) {
		try {
			// The typeface is built again at each level of the recursion; a missing asset throws
			// here at the top-level call, before any child is visited, so one error message
			// appears and no view changes.
			Typeface typeface = Typeface.createFromAsset(getAssets(), fontName);
			if (_v instanceof ViewGroup) {
				ViewGroup vg = (ViewGroup) _v;
				for (int i = 0; i < vg.getChildCount(); i++) {
					View v = vg.getChildAt(i);
					overrideFonts(_c, v);
				}
			}
			else  {
				if (_v instanceof TextView ) {
					((TextView) _v).setTypeface(typeface);
				}
				else  {
					if (_v instanceof EditText ) {
						((EditText) _v).setTypeface(typeface);
					}
								else {
									if (_v instanceof Button) {
										((Button) _v).setTypeface(typeface);
									}
				}
			}
			}
		} catch (Exception e) {
			SketchwareUtil.showMessage(getApplicationContext(), "Error Loading Font");
		}
	}
	/**
	 * Works on any View: hides both scrollbars and sets OVER_SCROLL_NEVER so no edge effect is
	 * drawn when scrolling past the ends.
	 */
	public void _HideScrollBar(final View _v) {
		_v.setHorizontalScrollBarEnabled(false);
		_v.setVerticalScrollBarEnabled( false);
		_v.setOverScrollMode(View.OVER_SCROLL_NEVER); 
	}
	
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	/**
	 * Returns a value in the inclusive range min..max: for 1 and 6, nextInt(6) yields 0..5 and
	 * adding 1 gives 1..6. max must be at least min, because nextInt throws
	 * IllegalArgumentException for a bound of zero or less.
	 */
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) { 
		ArrayList<Double> _result = new ArrayList<Double>(); 
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) { 
			if (_arr.valueAt(_iIdx)) 
			_result.add((double)_arr.keyAt(_iIdx)); 
		} return _result; 
	}
	
	@Deprecated
	public float getDip(int _input){
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
