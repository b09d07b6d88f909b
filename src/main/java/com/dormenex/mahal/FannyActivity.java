/*
 * Builds a scrolling screen from the fanny layout with four card images and twelve icon images,
 * all fetched over the network with Glide, and wires five taps. imageview1 opens HomeActivity,
 * while d1, d2, d3 and imageview23 each point the shared navIntent at a different web address and
 * let the system choose a viewer. onCreate inflates the layout, initialize binds every view and
 * attaches the listeners, and initializeLogic then hides scrollbars, colours the status bar,
 * applies a bundled font across the view tree and loads the images. The font path travels from
 * _changeActivityFont to overrideFonts through the fontName field.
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

public class FannyActivity extends AppCompatActivity {
	
	/**
	 * Holds the full asset path of the font; it stays empty until _changeActivityFont runs, and
	 * overrideFonts reads it on every recursive step.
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
	private LinearLayout linear34;
	private LinearLayout linear40;
	private LinearLayout ifaddnewhero;
	private LinearLayout linear22;
	private CardView cardview1;
	private ImageView defaults;
	private LinearLayout linear24;
	private LinearLayout linear25;
	private LinearLayout linear26;
	private TextView textview102;
	private TextView textview103;
	private ImageView d1;
	private LinearLayout linear28;
	private LinearLayout linear29;
	private CardView cardview2;
	private ImageView aspirants;
	private LinearLayout linear31;
	private LinearLayout linear32;
	private LinearLayout linear33;
	private TextView textview105;
	private ImageView imageview11;
	private ImageView imageview12;
	private ImageView imageview13;
	private ImageView imageview14;
	private ImageView d2;
	private LinearLayout linear35;
	private LinearLayout linear36;
	private CardView cardview3;
	private ImageView lifeguard;
	private LinearLayout linear37;
	private LinearLayout linear38;
	private LinearLayout linear39;
	private TextView textview106;
	private ImageView imageview16;
	private ImageView imageview17;
	private ImageView imageview19;
	private ImageView imageview20;
	private ImageView d3;
	private LinearLayout linear41;
	private LinearLayout linear42;
	private CardView cardview4;
	private ImageView picswordmaster;
	private LinearLayout linear43;
	private LinearLayout linear44;
	private LinearLayout linear45;
	private TextView textview107;
	private ImageView imageview21;
	private ImageView imageview22;
	private ImageView imageview24;
	private ImageView imageview25;
	private ImageView imageview23;
	
	/**
	 * Shared by all five tap handlers; each call to startActivity sends the intent as it stands,
	 * including any data or component left by an earlier tap that the current handler did not
	 * reset.
	 */
	private Intent navIntent = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.fanny);
		// Bind views before initializeLogic, since that method styles and loads images into the
		// fields set here.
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
		linear34 = findViewById(R.id.linear34);
		linear40 = findViewById(R.id.linear40);
		ifaddnewhero = findViewById(R.id.ifaddnewhero);
		linear22 = findViewById(R.id.linear22);
		cardview1 = findViewById(R.id.cardview1);
		defaults = findViewById(R.id.defaults);
		linear24 = findViewById(R.id.linear24);
		linear25 = findViewById(R.id.linear25);
		linear26 = findViewById(R.id.linear26);
		textview102 = findViewById(R.id.textview102);
		textview103 = findViewById(R.id.textview103);
		d1 = findViewById(R.id.d1);
		linear28 = findViewById(R.id.linear28);
		linear29 = findViewById(R.id.linear29);
		cardview2 = findViewById(R.id.cardview2);
		aspirants = findViewById(R.id.aspirants);
		linear31 = findViewById(R.id.linear31);
		linear32 = findViewById(R.id.linear32);
		linear33 = findViewById(R.id.linear33);
		textview105 = findViewById(R.id.textview105);
		imageview11 = findViewById(R.id.imageview11);
		imageview12 = findViewById(R.id.imageview12);
		imageview13 = findViewById(R.id.imageview13);
		imageview14 = findViewById(R.id.imageview14);
		d2 = findViewById(R.id.d2);
		linear35 = findViewById(R.id.linear35);
		linear36 = findViewById(R.id.linear36);
		cardview3 = findViewById(R.id.cardview3);
		lifeguard = findViewById(R.id.lifeguard);
		linear37 = findViewById(R.id.linear37);
		linear38 = findViewById(R.id.linear38);
		linear39 = findViewById(R.id.linear39);
		textview106 = findViewById(R.id.textview106);
		imageview16 = findViewById(R.id.imageview16);
		imageview17 = findViewById(R.id.imageview17);
		imageview19 = findViewById(R.id.imageview19);
		imageview20 = findViewById(R.id.imageview20);
		d3 = findViewById(R.id.d3);
		linear41 = findViewById(R.id.linear41);
		linear42 = findViewById(R.id.linear42);
		cardview4 = findViewById(R.id.cardview4);
		picswordmaster = findViewById(R.id.picswordmaster);
		linear43 = findViewById(R.id.linear43);
		linear44 = findViewById(R.id.linear44);
		linear45 = findViewById(R.id.linear45);
		textview107 = findViewById(R.id.textview107);
		imageview21 = findViewById(R.id.imageview21);
		imageview22 = findViewById(R.id.imageview22);
		imageview24 = findViewById(R.id.imageview24);
		imageview25 = findViewById(R.id.imageview25);
		imageview23 = findViewById(R.id.imageview23);
		
		imageview1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				navIntent.setAction(Intent.ACTION_VIEW);
				// Naming a class makes the intent explicit, so HomeActivity is started directly
				// and the VIEW action plays no part in choosing it.
				navIntent.setClass(getApplicationContext(), HomeActivity.class);
				startActivity(navIntent);
			}
		});
		
		d1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				navIntent.setAction(Intent.ACTION_VIEW);
				// Dropping the component turns the shared intent back into an implicit one, so the
				// system resolves the VIEW action and the URI below to a viewer app instead of
				// reopening HomeActivity.
				navIntent.setComponent(null);
				navIntent.setData(Uri.parse("https://rshrt.com/gkoSd"));
				startActivity(navIntent);
			}
		});
		
		d2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				navIntent.setAction(Intent.ACTION_VIEW);
				navIntent.setComponent(null);
				navIntent.setData(Uri.parse("https://rshrt.com/Hno"));
				startActivity(navIntent);
			}
		});
		
		d3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				navIntent.setAction(Intent.ACTION_VIEW);
				navIntent.setComponent(null);
				navIntent.setData(Uri.parse("https://rshrt.com/5OsyAhOT"));
				startActivity(navIntent);
			}
		});
		
		// Same pattern as d1 to d3, with a fourth web address bound to imageview23.
		imageview23.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				navIntent.setAction(Intent.ACTION_VIEW);
				navIntent.setComponent(null);
				navIntent.setData(Uri.parse("https://rshrt.com/iJT"));
				startActivity(navIntent);
			}
		});
	}
	
	private void initializeLogic() {
		_HideScrollBar(vscroll1);
		// Glide.with the application context ties these requests to the application's lifecycle
		// instead of this activity's, and each load completes asynchronously.
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/UmP5UJk.png")).into(imageview1);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/r6RywMN.png")).into(d1);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/r6RywMN.png")).into(d2);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/r6RywMN.png")).into(d3);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/r6RywMN.png")).into(imageview23);
		// Clears the translucent flag and asks the window to draw the system bar background, which
		// setStatusBarColor needs before the colour shows.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
			// Colour the status bar instead of drawing it translucent
			Window _window = getWindow();
			_window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS); 
			_window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS); 
			_window.setStatusBarColor(0xFF243052);
		}
		// Must run after setContentView and initialize so the decor view already holds the
		// inflated tree; e.g. "bagos" resolves to "fonts/bagos.ttf".
		_changeActivityFont("bagos");
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/Fgg6D5l.png")).into(defaults);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/6U6VA1k.png")).into(aspirants);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/I73AYGE.png")).into(lifeguard);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/IUFns4K.png")).into(picswordmaster);
		// setRadius is in pixels, so all four cards get 10 px corners whatever the screen density.
		cardview1.setRadius(10);
		cardview2.setRadius(10);
		cardview3.setRadius(10);
		cardview4.setRadius(10);
		// The same four icon images are loaded into three groups of four views (11 to 14, 16 to
		// 20, 21 to 25).
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/RKLzM40.png")).into(imageview11);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/kFkZNYd.png")).into(imageview12);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/rdjXi4a.png")).into(imageview13);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/IeW901d.png")).into(imageview14);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/RKLzM40.png")).into(imageview16);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/kFkZNYd.png")).into(imageview17);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/rdjXi4a.png")).into(imageview19);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/IeW901d.png")).into(imageview20);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/RKLzM40.png")).into(imageview21);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/kFkZNYd.png")).into(imageview22);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/rdjXi4a.png")).into(imageview24);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/IeW901d.png")).into(imageview25);
	}
	
	public void _changeActivityFont(final String _fontname) {
		// Stores the path first, then starts the walk at the decor view so every view in the
		// window is reached.
		fontName = "fonts/".concat(_fontname.concat(".ttf"));
		overrideFonts(this, getWindow().getDecorView());
	}
	
	
	/**
	 * Visits the tree depth first: a ViewGroup recurses into each child in index order, and a leaf
	 * gets the typeface only if it is a TextView. EditText and Button are TextView subclasses, so
	 * the first test already matches them. _c is only passed along to the recursive calls.
	 */
	private void overrideFonts(final Context _c, final View _v) {
		try {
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
			// Reports the failure instead of rethrowing, so a bad font name leaves the screen
			// usable with default fonts.
			SketchwareUtil.showMessage(getApplicationContext(), "Error Loading Font");
		}
	}
	public void _HideScrollBar(final View _v) {
		_v.setHorizontalScrollBarEnabled(false);
		_v.setVerticalScrollBarEnabled( false);
		// Never shows the glow or stretch effect when the user scrolls past either end.
		_v.setOverScrollMode(View.OVER_SCROLL_NEVER); 
	}
	
	
	/**
	 * Shows a short toast through the application context.
	 */
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * getLocationInWindow fills a two-element array, index 0 with x and index 1 with y, relative
	 * to the window; the values are meaningful only after layout.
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
	 * nextInt(max - min + 1) gives 0..max-min, shifted by min; for min 3 and max 5 the result is
	 * 3, 4 or 5.
	 */
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	/**
	 * Keys come back in ascending order and are converted to double, e.g. checked positions 0 and
	 * 4 give [0.0, 4.0].
	 */
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) { 
		ArrayList<Double> _result = new ArrayList<Double>(); 
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) { 
			if (_arr.valueAt(_iIdx)) 
			_result.add((double)_arr.keyAt(_iIdx)); 
		} return _result; 
	}
	
	/**
	 * Converts dp to pixels with the display density, e.g. 16 at density 2.0 gives 32.0.
	 */
	@Deprecated
	public float getDip(int _input){
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	/**
	 * Width and height are reported in raw pixels from the current display metrics.
	 */
	@Deprecated
	public int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
