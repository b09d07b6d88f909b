/*
 * Shows a scrolling screen of four image cards. Each card has a tappable image that opens an
 * external web link. A header image leads back to HomeActivity. onCreate inflates the layout,
 * initialize binds the views and attaches the click handlers, and initializeLogic loads the images
 * with Glide, colours the status bar, applies the bundled font and rounds the cards. All
 * navigation goes through the single navIntent field, so each handler resets the parts of it that
 * an earlier click may have set.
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

public class GusionActivity extends AppCompatActivity {

	/**
	 * Asset path read by overrideFonts; it is only assigned in _changeActivityFont, which must run
	 * before the font walk.
	 */
	private String fontName = "";
	private String typeace = "";

	/**
	 * One Intent shared by every click handler, so the action, component and data set on one click
	 * persist into the next unless a handler overwrites them.
	 */
	private Intent navIntent = new Intent();
	private LinearLayout linear1;
	private LinearLayout linear14;
	private ScrollView vscroll1;
	private ImageView imageview1;
	private LinearLayout linear16;
	private LinearLayout lanceif;
	private LinearLayout swordmaster;
	private LinearLayout linear46;
	private LinearLayout linear52;
	private LinearLayout ifaddnewhero;
	private LinearLayout linear22;
	private CardView cardview1;
	private ImageView pic_ifaddnewpic;
	private LinearLayout linear24;
	private LinearLayout linear25;
	private LinearLayout linear26;
	private TextView textview102;
	private TextView textview103;
	private ImageView d1;
	private LinearLayout linear28;
	private LinearLayout linear29;
	private CardView cardview2;
	private ImageView k;
	private LinearLayout linear31;
	private LinearLayout linear32;
	private LinearLayout linear33;
	private TextView textview105;
	private ImageView imageview11;
	private ImageView imageview12;
	private ImageView d2;
	private LinearLayout linear47;
	private LinearLayout linear48;
	private CardView cardview6;
	private ImageView cosmic;
	private LinearLayout linear49;
	private LinearLayout linear50;
	private LinearLayout linear51;
	private TextView textview120;
	private ImageView imageview14;
	private ImageView imageview15;
	private ImageView d3;
	private LinearLayout linear53;
	private LinearLayout linear54;
	private CardView cardview7;
	private ImageView nightowl;
	private LinearLayout linear55;
	private LinearLayout linear56;
	private LinearLayout linear57;
	private TextView textview121;
	private ImageView imageview18;
	private ImageView imageview19;
	private ImageView d4;

	/**
	 * The order matters: the layout must be inflated before initialize looks up views, and the
	 * fields must be bound before initializeLogic uses them.
	 */
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.gusion);
		initialize(_savedInstanceState);
		initializeLogic();
	}

	/**
	 * Binds each field by id from R.layout.gusion; findViewById returns null for an id not in that
	 * layout, and the first call on such a field in initializeLogic would throw.
	 */
	private void initialize(Bundle _savedInstanceState) {
		linear1 = findViewById(R.id.linear1);
		linear14 = findViewById(R.id.linear14);
		vscroll1 = findViewById(R.id.vscroll1);
		imageview1 = findViewById(R.id.imageview1);
		linear16 = findViewById(R.id.linear16);
		lanceif = findViewById(R.id.lanceif);
		swordmaster = findViewById(R.id.swordmaster);
		linear46 = findViewById(R.id.linear46);
		linear52 = findViewById(R.id.linear52);
		ifaddnewhero = findViewById(R.id.ifaddnewhero);
		linear22 = findViewById(R.id.linear22);
		cardview1 = findViewById(R.id.cardview1);
		pic_ifaddnewpic = findViewById(R.id.pic_ifaddnewpic);
		linear24 = findViewById(R.id.linear24);
		linear25 = findViewById(R.id.linear25);
		linear26 = findViewById(R.id.linear26);
		textview102 = findViewById(R.id.textview102);
		textview103 = findViewById(R.id.textview103);
		d1 = findViewById(R.id.d1);
		linear28 = findViewById(R.id.linear28);
		linear29 = findViewById(R.id.linear29);
		cardview2 = findViewById(R.id.cardview2);
		k = findViewById(R.id.k);
		linear31 = findViewById(R.id.linear31);
		linear32 = findViewById(R.id.linear32);
		linear33 = findViewById(R.id.linear33);
		textview105 = findViewById(R.id.textview105);
		imageview11 = findViewById(R.id.imageview11);
		imageview12 = findViewById(R.id.imageview12);
		d2 = findViewById(R.id.d2);
		linear47 = findViewById(R.id.linear47);
		linear48 = findViewById(R.id.linear48);
		cardview6 = findViewById(R.id.cardview6);
		cosmic = findViewById(R.id.cosmic);
		linear49 = findViewById(R.id.linear49);
		linear50 = findViewById(R.id.linear50);
		linear51 = findViewById(R.id.linear51);
		textview120 = findViewById(R.id.textview120);
		imageview14 = findViewById(R.id.imageview14);
		imageview15 = findViewById(R.id.imageview15);
		d3 = findViewById(R.id.d3);
		linear53 = findViewById(R.id.linear53);
		linear54 = findViewById(R.id.linear54);
		cardview7 = findViewById(R.id.cardview7);
		nightowl = findViewById(R.id.nightowl);
		linear55 = findViewById(R.id.linear55);
		linear56 = findViewById(R.id.linear56);
		linear57 = findViewById(R.id.linear57);
		textview121 = findViewById(R.id.textview121);
		imageview18 = findViewById(R.id.imageview18);
		imageview19 = findViewById(R.id.imageview19);
		d4 = findViewById(R.id.d4);

		// setClass gives navIntent an explicit component; HomeActivity is started on top, because
		// this activity is not finished.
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
				// Clearing the component is required because a prior tap on imageview1 leaves
				// HomeActivity set as the explicit target. Without this, the link would be
				// delivered to HomeActivity instead of being resolved to an app that views web
				// URLs.
				navIntent.setComponent(null);
				navIntent.setData(Uri.parse("https://rshrt.com/UKlZyyl"));
				startActivity(navIntent);
			}
		});

		// d2, d3 and d4 repeat d1's steps with their own links; each overwrites the data, so only
		// the link just tapped is carried.
		d2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				navIntent.setAction(Intent.ACTION_VIEW);
				navIntent.setComponent(null);
				navIntent.setData(Uri.parse("https://rshrt.com/6cwME"));
				startActivity(navIntent);
			}
		});

		d3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				navIntent.setAction(Intent.ACTION_VIEW);
				navIntent.setComponent(null);
				navIntent.setData(Uri.parse("https://rshrt.com/kbhc6q"));
				startActivity(navIntent);
			}
		});

		d4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				navIntent.setAction(Intent.ACTION_VIEW);
				navIntent.setComponent(null);
				navIntent.setData(Uri.parse("https://rshrt.com/x2ges"));
				startActivity(navIntent);
			}
		});
	}

	/**
	 * Glide requests are asynchronous, so the remaining setup runs at once and images appear as
	 * downloads finish. The application context binds the requests to the app rather than to this
	 * activity's lifecycle.
	 */
	private void initializeLogic() {
		_HideScrollBar(vscroll1);
		Glide.with(getApplicationContext())
				.load(Uri.parse("https://i.imgur.com/UmP5UJk.png"))
				.into(imageview1);
		// The same image is loaded into all four link buttons, d1 to d4.
		Glide.with(getApplicationContext())
				.load(Uri.parse("https://i.imgur.com/r6RywMN.png"))
				.into(d1);
		Glide.with(getApplicationContext())
				.load(Uri.parse("https://i.imgur.com/r6RywMN.png"))
				.into(d2);
		Glide.with(getApplicationContext())
				.load(Uri.parse("https://i.imgur.com/r6RywMN.png"))
				.into(d3);
		Glide.with(getApplicationContext())
				.load(Uri.parse("https://i.imgur.com/r6RywMN.png"))
				.into(d4);
		
		//for status bar color
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
			// Runs only above KitKat, that is API 21 and later, where setStatusBarColor exists.
			// The translucent flag must be cleared and system bar background drawing enabled, or
			// the colour is not drawn.
			Window window = getWindow();
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(0xFF243052);
		}
		// Runs after setContentView so that the decor view already holds the inflated layout. It
		// loads the asset fonts/bagos.ttf once, so any view added later keeps its default
		// typeface.
		_changeActivityFont("bagos");
		Glide.with(getApplicationContext())
				.load(Uri.parse("https://i.imgur.com/WTkobo3.png"))
				.into(pic_ifaddnewpic);
		Glide.with(getApplicationContext())
				.load(Uri.parse("https://i.imgur.com/fuDvUpl.png"))
				.into(k);
		Glide.with(getApplicationContext())
				.load(Uri.parse("https://i.imgur.com/QtWgebh.png"))
				.into(cosmic);
		Glide.with(getApplicationContext())
				.load(Uri.parse("https://i.imgur.com/mPeyjWy.png"))
				.into(nightowl);
		// setRadius takes pixels, so corners are 10 px at every density, e.g. about 3.3 dp on a
		// screen with density 3.0.
		cardview1.setRadius(10);
		cardview2.setRadius(10);
		cardview6.setRadius(10);
		cardview7.setRadius(10);
		// Each card's icon pair uses the same two images: imageview11/12, imageview14/15 and
		// imageview18/19.
		Glide.with(getApplicationContext())
				.load(Uri.parse("https://i.imgur.com/5FG5b30.png"))
				.into(imageview11);
		Glide.with(getApplicationContext())
				.load(Uri.parse("https://i.imgur.com/wSJjzGQ.png"))
				.into(imageview12);
		Glide.with(getApplicationContext())
				.load(Uri.parse("https://i.imgur.com/5FG5b30.png"))
				.into(imageview14);
		Glide.with(getApplicationContext())
				.load(Uri.parse("https://i.imgur.com/wSJjzGQ.png"))
				.into(imageview15);
		Glide.with(getApplicationContext())
				.load(Uri.parse("https://i.imgur.com/5FG5b30.png"))
				.into(imageview18);
		Glide.with(getApplicationContext())
				.load(Uri.parse("https://i.imgur.com/wSJjzGQ.png"))
				.into(imageview19);
		
		
	}

	/**
	 * Builds the path by concatenation, e.g. "bagos" becomes "fonts/bagos.ttf". It stores the path
	 * in fontName, then walks the whole view tree from the decor view.
	 */
	public void _changeActivityFont(final String _fontname) {
		fontName = "fonts/".concat(_fontname.concat(".ttf"));
		overrideFonts(this, getWindow().getDecorView());
	}
	/**
	 * Recurses into each ViewGroup and sets the typeface on leaf TextView, EditText or Button
	 * views; _context is only passed down. The typeface is created again on every call. If the
	 * asset cannot be opened, the top-level call throws before recursing, so the message appears
	 * once and no view changes.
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
 * Disables both scrollbars and the overscroll effect; initializeLogic applies it to vscroll1.
 */
public void _HideScrollBar (final View _view) {
_view.setHorizontalScrollBarEnabled(false);
_view.setVerticalScrollBarEnabled(false);
_view.setOverScrollMode(View.OVER_SCROLL_NEVER);
 
}
 
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Reads index 0 of the pair that getLocationInWindow fills, giving x relative to the window
	 * rather than the screen; getLocationY reads index 1.
	 */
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
	 * Inclusive on both ends: for _min 1 and _max 6, nextInt(6) yields 0 to 5, shifted to 1 to 6.
	 * _max must be at least _min, or nextInt throws IllegalArgumentException.
	 */
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}

	/**
	 * Keeps only entries whose value is true, because the sparse array can also hold positions
	 * that were unchecked. Keys come back as doubles, e.g. {2:true, 5:false, 7:true} gives [2.0,
	 * 7.0]. The list needs a choice mode that tracks checks, as getCheckedItemPositions otherwise
	 * returns null.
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
	 * Converts dp to pixels using the current density, e.g. 16 at density 2.0 gives 32.0.
	 */
	@Deprecated
	public float getDip(int _input) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}

	/**
	 * Both display getters return pixel sizes taken from the resources' display metrics.
	 */
	@Deprecated
	public int getDisplayWidthPixels() {
		return getResources().getDisplayMetrics().widthPixels;
	}

	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
}
