/*
 * Shows a scrolling screen of two image cards, each with a tappable image that opens an external
 * web link, plus a header image that returns to HomeActivity. onCreate inflates R.layout.hanabi,
 * initialize binds views and click handlers, and initializeLogic loads images with Glide, sets the
 * status bar colour, applies the asset font and rounds the cards. One shared navIntent carries
 * every navigation, so the link handlers clear the component a home tap may have set.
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

public class HanabiActivity extends AppCompatActivity {
	
	/**
	 * Only _changeActivityFont assigns this path, and overrideFonts reads it, so the setter must
	 * run first.
	 */
	private String fontName = "";
	private String typeace = "";
	
	/**
	 * Reused across clicks; its action, component and data stay set between taps unless a handler
	 * replaces them.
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
	private ImageView a;
	private LinearLayout linear24;
	private LinearLayout linear25;
	private LinearLayout linear26;
	private TextView textview102;
	private TextView textview103;
	private ImageView d1;
	private LinearLayout linear28;
	private LinearLayout linear29;
	private CardView cardview2;
	private ImageView b;
	private LinearLayout linear31;
	private LinearLayout linear32;
	private LinearLayout linear33;
	private TextView textview105;
	private ImageView icon1;
	private ImageView icon2;
	private ImageView d2;
	
	/**
	 * Views can only be found after setContentView, and initializeLogic needs the fields that
	 * initialize binds.
	 */
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.hanabi);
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
		a = findViewById(R.id.a);
		linear24 = findViewById(R.id.linear24);
		linear25 = findViewById(R.id.linear25);
		linear26 = findViewById(R.id.linear26);
		textview102 = findViewById(R.id.textview102);
		textview103 = findViewById(R.id.textview103);
		d1 = findViewById(R.id.d1);
		linear28 = findViewById(R.id.linear28);
		linear29 = findViewById(R.id.linear29);
		cardview2 = findViewById(R.id.cardview2);
		b = findViewById(R.id.b);
		linear31 = findViewById(R.id.linear31);
		linear32 = findViewById(R.id.linear32);
		linear33 = findViewById(R.id.linear33);
		textview105 = findViewById(R.id.textview105);
		icon1 = findViewById(R.id.icon1);
		icon2 = findViewById(R.id.icon2);
		d2 = findViewById(R.id.d2);
		
		// The explicit class sets navIntent's component, which the d1 and d2 handlers must clear
		// later.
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
				// Without this reset, a tap after visiting home would send the link to
				// HomeActivity instead of resolving it to an app that views web URLs.
				navIntent.setComponent(null);
				navIntent.setData(Uri.parse("https://rshrt.com/3aKaswX"));
				startActivity(navIntent);
			}
		});
		
		d2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				navIntent.setAction(Intent.ACTION_VIEW);
				navIntent.setComponent(null);
				navIntent.setData(Uri.parse("https://rshrt.com/4oC3j"));
				startActivity(navIntent);
			}
		});
	}
	
	/**
	 * Images load asynchronously, so setup continues while downloads run; d1 and d2 share one
	 * image.
	 */
	private void initializeLogic() {
		_HideScrollBar(vscroll1);
		Glide.with(getApplicationContext())
				.load(Uri.parse("https://i.imgur.com/UmP5UJk.png"))
				.into(imageview1);
		Glide.with(getApplicationContext())
				.load(Uri.parse("https://i.imgur.com/r6RywMN.png"))
				.into(d1);
		Glide.with(getApplicationContext())
				.load(Uri.parse("https://i.imgur.com/r6RywMN.png"))
				.into(d2);
		
		//for status bar color
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
			// Only above KitKat, where setStatusBarColor exists; clearing translucency and
			// enabling bar background drawing let the colour show.
			Window window = getWindow();
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(0xFF243052);
		}
		// Applied once to views already inflated, using the asset fonts/bagos.ttf.
		_changeActivityFont("bagos");
		Glide.with(getApplicationContext())
				.load(Uri.parse("https://i.imgur.com/qCaukhY.png"))
				.into(a);
		Glide.with(getApplicationContext())
				.load(Uri.parse("https://i.imgur.com/s87kHUd.png"))
				.into(b);
		// The radius is in pixels, not dp, so it looks smaller on denser screens.
		cardview1.setRadius(10);
		cardview2.setRadius(10);
		Glide.with(getApplicationContext())
				.load(Uri.parse("https://i.imgur.com/EqIIsmx.png"))
				.into(icon1);
		Glide.with(getApplicationContext())
				.load(Uri.parse("https://i.imgur.com/6qTBOkw.png"))
				.into(icon2);
	}
	
	/**
	 * Concatenates the name into an asset path, e.g. "bagos" gives "fonts/bagos.ttf", then styles
	 * the whole tree from the decor view.
	 */
	public void _changeActivityFont(final String _fontname) {
		fontName = "fonts/".concat(_fontname.concat(".ttf"));
		overrideFonts(this, getWindow().getDecorView());
	}
	
	
	/**
	 * Recursively visits children of each ViewGroup and sets the typeface on leaf text views. A
	 * failed asset load throws at the top call before recursing, so one message shows and nothing
	 * changes.
	 */
	private void overrideFonts(final Context _context, final View _v) {
		try {
			Typeface font = Typeface.createFromAsset(getAssets(), fontName);
			if (_v instanceof ViewGroup) { 
				ViewGroup vg = (ViewGroup) _v;
				for (int _index = 0;
					_index < vg.getChildCount(); _index++) {
					View v = vg.getChildAt(_index);
					overrideFonts(_context, v);
				}
			}
			else
			if (_v instanceof TextView ) {
				((TextView) _v).setTypeface(font);
			}
			else
			if (_v instanceof EditText ) {
				((EditText) _v).setTypeface(font);
			}
			else
			if (_v instanceof Button ) {
				((Button) _v).setTypeface(font);
			}
		} catch (Exception e) {
			SketchwareUtil.showMessage(getApplicationContext(), "Error Loading Font");
		}
	}
	
	
	
	/**
	 * Turns off both scrollbars and overscroll feedback for the given view.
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
	 * Returns a value between _min and _max inclusive, e.g. 3 and 5 gives nextInt(3) + 3, one of
	 * 3, 4 or 5. The method throws if _max is below _min.
	 */
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	/**
	 * Skips positions stored as false and returns the checked ones as doubles; this needs a choice
	 * mode, or the sparse array is null.
	 */
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	/**
	 * Scales dp by the display density, e.g. 10 at density 1.5 gives 15.0 pixels.
	 */
	@Deprecated
	public float getDip(int _input) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
}
