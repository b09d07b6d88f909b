/*
 * Shows a scrolling page of two image cards, a home button and two link buttons, with every
 * picture loaded from the network by Glide. onCreate inflates the layout, initialize binds views
 * and attaches click handlers, and initializeLogic fills in images, status bar color, font and
 * card corners. The handlers all start the one navIntent field, so each handler sets the target it
 * needs on it first.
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

public class ArgusActivity extends AppCompatActivity {
	
	private String fontName = "";
	private String typeace = "";
	
	/**
	 * A single Intent serves every click handler. Whatever one click sets on it stays set for the
	 * next handler that starts it, so the link handlers clear the class first.
	 */
	private Intent navIntent = new Intent();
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
	private ImageView heroImage1;
	private LinearLayout linear24;
	private LinearLayout linear25;
	private LinearLayout linear26;
	private TextView textview102;
	private TextView textview103;
	private ImageView d1;
	private LinearLayout linear28;
	private LinearLayout linear29;
	private CardView cardview2;
	private ImageView heroImage2;
	private LinearLayout linear31;
	private LinearLayout linear32;
	private LinearLayout linear33;
	private TextView textview105;
	private ImageView icon1;
	private ImageView icon2;
	private ImageView d2;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.argus);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	/**
	 * Each field is bound to its layout id; the two card images come from ids a and b. The three
	 * listeners installed afterwards all mutate and start navIntent.
	 */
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
		heroImage1 = findViewById(R.id.a);
		linear24 = findViewById(R.id.linear24);
		linear25 = findViewById(R.id.linear25);
		linear26 = findViewById(R.id.linear26);
		textview102 = findViewById(R.id.textview102);
		textview103 = findViewById(R.id.textview103);
		d1 = findViewById(R.id.d1);
		linear28 = findViewById(R.id.linear28);
		linear29 = findViewById(R.id.linear29);
		cardview2 = findViewById(R.id.cardview2);
		heroImage2 = findViewById(R.id.b);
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
				// The explicit class routes this click to HomeActivity.
				navIntent.setAction(Intent.ACTION_VIEW);
				navIntent.setClass(getApplicationContext(), HomeActivity.class);
				startActivity(navIntent);
			}
		});

		d1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				navIntent.setAction(Intent.ACTION_VIEW);
				// Clearing the component removes the HomeActivity target a home click may have
				// left, so the Intent resolves by action and data instead of reopening
				// HomeActivity.
				navIntent.setComponent(null);
				// The system then picks an installed activity able to view this https address.
				navIntent.setData(Uri.parse("https://rshrt.com/R4hcwUuU"));
				startActivity(navIntent);
			}
		});

		d2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				navIntent.setAction(Intent.ACTION_VIEW);
				// Second link button, handled like d1 with its own address.
				navIntent.setComponent(null);
				navIntent.setData(Uri.parse("https://rshrt.com/jxhQ"));
				startActivity(navIntent);
			}
		});
	}
	
	/**
	 * Runs once after initialize, since every statement dereferences a bound field; Glide loads
	 * finish later on their own, the other changes apply immediately.
	 */
	private void initializeLogic() {
		_HideScrollBar(vscroll1);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/UmP5UJk.png")).into(imageview1);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/r6RywMN.png")).into(d1);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/r6RywMN.png")).into(d2);
		// setStatusBarColor only shows when the window draws system bar backgrounds and
		// translucent status is off, hence the two flag changes; versions up to KITKAT keep the
		// default bar.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
			Window _window = getWindow();
			_window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			_window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			_window.setStatusBarColor(0xFF243052);
		}
		// Covers every text view inflated from the layout, because setContentView ran earlier;
		// views created after this call keep their default typeface.
		_changeActivityFont("bagos");
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/5K4QcxY.png")).into(heroImage1);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/gyH2LfO.png")).into(heroImage2);
		// CardView reads this radius in pixels, not dp.
		cardview1.setRadius(10);
		cardview2.setRadius(10);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/aUubaxA.png")).into(icon1);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/5wknLmj.png")).into(icon2);
	}
	
	/**
	 * The name gets the fonts/ folder and .ttf suffix, so bagos resolves to fonts/bagos.ttf.
	 */
	public void _changeActivityFont(final String _fontname) {
		fontName="fonts/".concat(_fontname.concat(".ttf"));
		overrideFonts(this,getWindow().getDecorView());
	}
	
	/**
	 * A ViewGroup recurses into each child, and a TextView receives the typeface. A missing or
	 * broken asset makes the root call throw before recursing, so one message appears and nothing
	 * changes.
	 */
	private void overrideFonts(final Context _c, final View _v) {
		try {
			Typeface font = Typeface.createFromAsset(getAssets(), fontName);
			if (_v instanceof ViewGroup) {
				ViewGroup vg = (ViewGroup) _v;
				for (int i = 0; i < vg.getChildCount(); i++) {
					View v = vg.getChildAt(i);
					overrideFonts(_c, v);
				}
			} else if (_v instanceof TextView ) {
				((TextView)_v).setTypeface(font);
			} else if (_v instanceof EditText ) {
				((EditText)_v).setTypeface(font);
			} else if (_v instanceof Button ) {
				((Button)_v).setTypeface(font);
			}
		} catch (Exception e) {
			SketchwareUtil.showMessage(getApplicationContext(), "Error Loading Font");
		}
	}

	/**
	 * Hides both scroll bars and disables the overscroll edge effect for the given view; here it
	 * is applied to the page's ScrollView.
	 */
	public void _HideScrollBar(final View _view) {
		_view.setHorizontalScrollBarEnabled(false);
		_view.setVerticalScrollBarEnabled(false);
		_view.setOverScrollMode(View.OVER_SCROLL_NEVER);
	}
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		// The coordinates are relative to this window, not the whole screen; getLocationY reads
		// the second slot of the same array.
		_v.getLocationInWindow(_location);
		return _location[0];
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
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// The list needs a choice mode other than none, since otherwise it returns null here and
		// the loop fails.
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Scales dp by the display density, for example 16 at density 2.0 returns 32.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		// Pixel size of the current display from the resource metrics; getDisplayHeightPixels
		// reads heightPixels the same way.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}

}
