/*
 * Builds one scrolling screen from R.layout.kimmy. onCreate inflates the layout, initialize binds
 * the views and attaches click handlers, and initializeLogic then loads remote images with Glide,
 * colours the status bar and applies an asset font across the whole view tree. All three click
 * handlers reuse the single navIntent field: the top image opens HomeActivity by class, while d1
 * and d2 clear that target and pass a web link to any app that handles ACTION_VIEW. The deprecated
 * helpers at the end are not called from inside this class.
 */
package com.dormenex.mahal;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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

public class KimmyActivity extends AppCompatActivity {
	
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
	private ImageView heroPortrait;
	private LinearLayout linear24;
	private LinearLayout linear25;
	private LinearLayout linear26;
	private TextView textview102;
	private TextView textview103;
	private ImageView d1;
	private LinearLayout linear28;
	private LinearLayout linear29;
	private CardView cardview2;
	private ImageView heroBanner;
	private LinearLayout linear31;
	private LinearLayout linear32;
	private LinearLayout linear33;
	private TextView textview105;
	private ImageView icon1;
	private ImageView icon2;
	private ImageView d2;
	
	/**
	 * Shared by every click handler. Each handler overwrites the action and target before starting
	 * it, but fields that a handler does not touch keep the values set by earlier clicks.
	 */
	private Intent navIntent = new Intent();
	/**
	 * Holds the asset path that overrideFonts loads; _changeActivityFont writes it before starting
	 * the walk, so overrideFonts called on its own uses whatever path was stored last.
	 */
	private String fontName = "";
	private String typeace = "";
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		// The order matters: findViewById only searches the content view once setContentView has
		// run, and initializeLogic uses the fields that initialize binds.
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.kimmy);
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
		// The field name and the resource id differ here, as they do for heroBanner below, so look
		// up these views by id when editing the layout.
		heroPortrait = findViewById(R.id.a);
		linear24 = findViewById(R.id.linear24);
		linear25 = findViewById(R.id.linear25);
		linear26 = findViewById(R.id.linear26);
		textview102 = findViewById(R.id.textview102);
		textview103 = findViewById(R.id.textview103);
		d1 = findViewById(R.id.d1);
		linear28 = findViewById(R.id.linear28);
		linear29 = findViewById(R.id.linear29);
		cardview2 = findViewById(R.id.cardview2);
		heroBanner = findViewById(R.id.b);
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
					// setClass fills in the explicit component, and that component alone picks the
					// target, so the action and any link left on the intent by d1 or d2 do not
					// redirect this launch.
					navIntent.setAction(Intent.ACTION_VIEW);
					navIntent.setClass(getApplicationContext(), HomeActivity.class);
					startActivity(navIntent);
				}
			});
		
		d1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					navIntent.setAction(Intent.ACTION_VIEW);
					// the shared intent may still target HomeActivity
					navIntent.setComponent(null);
					navIntent.setData(Uri.parse("https://rshrt.com/dm5"));
					startActivity(navIntent);
				}
			});
		
		// Same pattern as d1 with its own link; it also clears the component, because the top
		// image's handler may have set one on this shared intent.
		d2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					navIntent.setAction(Intent.ACTION_VIEW);
					navIntent.setComponent(null);
					navIntent.setData(Uri.parse("https://rshrt.com/JAyXyi6f"));
					startActivity(navIntent);
				}
			});
	}
	
	private void initializeLogic() {
		_HideScrollBar(vscroll1);
		// With the application context, Glide requests are not bound to this activity's lifecycle.
		// Each view stays empty until its download finishes.
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/UmP5UJk.png")).into(imageview1);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/r6RywMN.png")).into(d1);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/r6RywMN.png")).into(d2);
		// Skips KitKat (API 19) and earlier. The translucent flag must be cleared and the
		// system-bar flag set, or the colour given to setStatusBarColor is not drawn.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
			Window window = getWindow();
			// clear FLAG_TRANSLUCENT_STATUS flag:
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			// add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			// finally change the color
			window.setStatusBarColor(Color.parseColor("#243052"));
		}
		// Runs after setContentView, so the walk reaches every inflated text view. Views added to
		// the tree later keep their default typeface.
		_changeActivityFont("bagos");
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/plZr8F2.png")).into(heroPortrait);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/aYP6DC0.png")).into(heroBanner);
		// setRadius takes pixels, not dp, so a radius of 10 looks smaller on denser screens.
		cardview1.setRadius(10);
		cardview2.setRadius(10);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/hi80QFH.png")).into(icon1);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/0qBC9vT.png")).into(icon2);
	}
	
	public void _changeActivityFont(final String _fontname) {
		// Built by concatenation: "bagos" becomes "bagos.ttf", then "fonts/bagos.ttf". A name
		// passed with its ".ttf" already attached would get the suffix twice.
		fontName = "fonts/".concat(_fontname.concat(".ttf"));
		overrideFonts(this, getWindow().getDecorView());
	}
	
	
	/**
	 * A depth-first walk: a group recurses into each child in index order, and a text leaf
	 * receives the typeface. A new Typeface is created at every call, groups included. If the
	 * asset cannot be opened, the top-level call throws before it recurses, so the message is
	 * reported once and no view changes.
	 */
	private void overrideFonts(final Context _context, final View _v) {
		try {
			Typeface typeface;
			typeface = Typeface.createFromAsset(getAssets(), fontName);
			if (_v instanceof ViewGroup) {
				ViewGroup vg = (ViewGroup) _v;
				for (int i = 0; i < vg.getChildCount(); i++) {
					View v = vg.getChildAt(i);
					overrideFonts(_context, v);
				}
			}
			else if (_v instanceof TextView) {
				((TextView) _v).setTypeface(typeface);
			}
			else if (_v instanceof EditText) {
				((EditText) _v).setTypeface(typeface);
			}
			else if (_v instanceof Button) {
				((Button) _v).setTypeface(typeface);
			}
		} catch (Exception e) {
			SketchwareUtil.showMessage(getApplicationContext(), "Error Loading Font");
		}
	}
	
	
	public void _HideScrollBar(final View _view) {
		// Scrolling still works; only the scrollbars and the overscroll edge effect are switched
		// off.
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
		// Coordinates are relative to the window, not the screen; a view that has not been laid
		// out yet reports 0.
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
		// The bounds are inclusive: min 1, max 6 gives nextInt(6), that is 0 to 5, plus 1, so 1 to
		// 6. If max is below min the bound is not positive and nextInt throws.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// The list must use a choice mode other than none, or this array is null. Entries stored
		// as false are skipped: {0:true, 2:false, 5:true} yields [0.0, 5.0].
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts dp to pixels at the current density, so 8 at density 2.0 returns 16.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		// Reads the current display metrics, so the value follows the orientation at the moment of
		// the call.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
