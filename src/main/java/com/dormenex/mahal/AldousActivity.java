/*
 * Builds a scrollable screen with a header image that opens HomeActivity, two rounded card images,
 * two icons, and two images, d1 and d2, that each open a web link through whatever app handles
 * ACTION_VIEW. onCreate inflates the layout, initialize binds views and attaches the three click
 * handlers, and initializeLogic then loads images with Glide, tints the status bar and applies the
 * "bagos" asset font to every text view in the window. All three handlers share the navIntent
 * field, so the link handlers clear the component the header handler may have set. The font
 * helpers share fontName, which _changeActivityFont sets before overrideFonts reads it.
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

public class AldousActivity extends AppCompatActivity {
	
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
	private ImageView imageA;
	private LinearLayout linear24;
	private LinearLayout linear25;
	private LinearLayout linear26;
	private TextView textview102;
	private TextView textview103;
	private ImageView d1;
	private LinearLayout linear28;
	private LinearLayout linear29;
	private CardView cardview2;
	private ImageView imageB;
	private LinearLayout linear31;
	private LinearLayout linear32;
	private LinearLayout linear33;
	private TextView textview105;
	private ImageView icon1;
	private ImageView icon2;
	private ImageView d2;
	/**
	 * Asset path written by _changeActivityFont and read on every overrideFonts call; the empty
	 * default is only a starting value.
	 */
	private String fontName = "";
	private String typeace = "";
	
	/**
	 * Shared by all three click handlers, so an action, class or URI set in one handler is still
	 * on the intent when another fires.
	 */
	private Intent navIntent = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.aldous);
		// Must run before initializeLogic, which uses the view fields bound here.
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
		imageA = findViewById(R.id.a);
		linear24 = findViewById(R.id.linear24);
		linear25 = findViewById(R.id.linear25);
		linear26 = findViewById(R.id.linear26);
		textview102 = findViewById(R.id.textview102);
		textview103 = findViewById(R.id.textview103);
		d1 = findViewById(R.id.d1);
		linear28 = findViewById(R.id.linear28);
		linear29 = findViewById(R.id.linear29);
		cardview2 = findViewById(R.id.cardview2);
		imageB = findViewById(R.id.b);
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
				// The URI a link tap may have left on this intent stays, but the explicit class
				// set here still decides the target.
				navIntent.setClass(getApplicationContext(), HomeActivity.class);
				startActivity(navIntent);
			}
		});
		
		d1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// drop any target class left on the shared intent so the link opens
				navIntent.setComponent(null);
				navIntent.setAction(Intent.ACTION_VIEW);
				// The URI stays on navIntent after this tap; with no component, the system picks
				// the app that handles VIEW for it.
				navIntent.setData(Uri.parse("https://rshrt.com/gVrdo"));
				startActivity(navIntent);
			}
		});
		
		d2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// drop any target class left on the shared intent so the link opens
				navIntent.setComponent(null);
				navIntent.setAction(Intent.ACTION_VIEW);
				// Same steps as d1 with its own link, so either tap leaves its URI on the shared
				// intent.
				navIntent.setData(Uri.parse("https://rshrt.com/TXpW"));
				startActivity(navIntent);
			}
		});
	}
	
	private void initializeLogic() {
		_HideScrollBar(vscroll1);
		// Passing the application context ties each Glide request to the app rather than to this
		// activity's lifecycle.
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/UmP5UJk.png")).into(imageview1);
		// d1 and d2 show the same remote image; only their click targets differ.
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/r6RywMN.png")).into(d1);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/r6RywMN.png")).into(d2);
		// Runs only on releases newer than KitKat; the flag steps below let the window paint its
		// own status bar so setStatusBarColor takes effect.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
			
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			
			// An opaque ARGB value, since the alpha byte is FF.
			getWindow().setStatusBarColor(0xFF243052);
			
		}
		// Runs after setContentView so the inflated text views exist; it is a one-time walk, so
		// views added later keep their default font.
		_changeActivityFont("bagos");
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/ANAPrQk.png")).into(imageA);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/QJvZcka.png")).into(imageB);
		// CardView.setRadius takes pixels, so the corners are 10 px on every screen density rather
		// than a dp size.
		cardview1.setRadius(10);
		cardview2.setRadius(10);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/By3uD37.png")).into(icon1);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/qluCRzw.png")).into(icon2);
	}
	
	
	public void _changeActivityFont(final String _fontname) {
		// For example, "bagos" becomes "fonts/bagos.ttf", a path resolved inside the app's assets.
		fontName = "fonts/".concat(_fontname.concat(".ttf"));
		// Starting at the decor view covers the whole window, including the layout inflated in
		// onCreate.
		overrideFonts(this, getWindow().getDecorView());
	}
	
	
	private void overrideFonts(final Context _context, final View _v) {
		try {
			// The font is loaded again on every recursive call; if loading throws at the root
			// call, the catch runs before any child is visited, so no view changes and one message
			// appears.
			Typeface _font = Typeface.createFromAsset(getAssets(), fontName);
			// Containers are tested first so their children are visited depth-first; only leaf
			// views reach the typeface branches.
			if (_v instanceof ViewGroup) {
				ViewGroup vg = (ViewGroup) _v;
				for (int i = 0; i < vg.getChildCount(); i++) {
					View _child = vg.getChildAt(i);
					overrideFonts(_context, _child);
				}
			} else if (_v instanceof TextView) {
				((TextView) _v).setTypeface(_font);
			} else if (_v instanceof EditText) {
				((EditText) _v).setTypeface(_font);
			} else if (_v instanceof Button) {
				((Button) _v).setTypeface(_font);
			}
		} catch (Exception e) {
			SketchwareUtil.showMessage(getApplicationContext(), "Error Loading Font");
		}
	}
	
	
	/**
	 * Works on any View: it hides both scrollbars and turns off the overscroll effect at the
	 * scroll edges.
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
		// The array receives x at index 0 and y at index 1, both in window coordinates.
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
		// The bound is inclusive at both ends: for min 3 and max 5, nextInt(3) yields 0 to 2, and
		// adding 3 gives 3 to 5.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			// Entries can hold false for unchecked rows, so only true ones are kept; keys {1:true,
			// 4:false, 6:true} give [1.0, 6.0].
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Scales by the screen density, so 16 dp at density 2.0 returns 32.0 px.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		// Reads the current display metrics on each call, so the value follows the screen's
		// current size in pixels.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
}
