/*
 * Builds a scrollable screen that fills a header image and four card images from remote addresses
 * with Glide, tints the status bar, and opens HomeActivity when the header is tapped. onCreate
 * inflates the layout, then initialize binds the views and the click listener, then
 * initializeLogic styles and fills them; that order matters because initializeLogic dereferences
 * fields that initialize sets. The font helpers share the fontName field, which
 * _changeActivityFont sets before overrideFonts walks the view tree. The deprecated members are
 * standalone utilities over views, list choices and display metrics.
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

public class AboutActivity extends AppCompatActivity {
	
	private LinearLayout linear1;
	private LinearLayout linear14;
	private ScrollView vscroll1;
	private ImageView imageview1;
	private LinearLayout linear16;
	private LinearLayout lanceif;
	private LinearLayout linear31;
	private LinearLayout linear33;
	private LinearLayout linear35;
	private LinearLayout ifaddnewhero;
	private CardView cardview1;
	private ImageView imageA;
	private LinearLayout linear32;
	private CardView cardview4;
	private ImageView imageB;
	private LinearLayout linear34;
	private CardView cardview5;
	private ImageView imageC;
	private LinearLayout linear36;
	private CardView cardview6;
	private ImageView imageD;
	/**
	 * Holds the asset path that _changeActivityFont builds and overrideFonts reads; the empty
	 * default is only a starting value.
	 */
	private String fontName = "";
	private String typeace = "";
	
	/**
	 * A single intent reused by the click handler instead of one built per tap, so any action or
	 * class set on it stays for the next tap.
	 */
	private Intent navIntent = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.about);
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
		linear31 = findViewById(R.id.linear31);
		linear33 = findViewById(R.id.linear33);
		linear35 = findViewById(R.id.linear35);
		ifaddnewhero = findViewById(R.id.ifaddnewhero);
		cardview1 = findViewById(R.id.cardview1);
		imageA = findViewById(R.id.a);
		linear32 = findViewById(R.id.linear32);
		cardview4 = findViewById(R.id.cardview4);
		imageB = findViewById(R.id.b);
		linear34 = findViewById(R.id.linear34);
		cardview5 = findViewById(R.id.cardview5);
		imageC = findViewById(R.id.c);
		linear36 = findViewById(R.id.linear36);
		cardview6 = findViewById(R.id.cardview6);
		imageD = findViewById(R.id.d);
		
		imageview1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				navIntent.setAction(Intent.ACTION_VIEW);
				// The explicit class decides the target, so the VIEW action only rides along; this
				// activity is not finished, so it stays beneath HomeActivity.
				navIntent.setClass(getApplicationContext(), HomeActivity.class);
				startActivity(navIntent);
			}
		});
	}
	
	private void initializeLogic() {
		_HideScrollBar(vscroll1);
		// Passing the application context ties each Glide request to the app rather than to this
		// activity's lifecycle.
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/UmP5UJk.png")).into(imageview1);
		// Runs only on releases newer than KitKat.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
			
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			
			// This flag lets the window paint the status bar itself, which setStatusBarColor
			// relies on.
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			
			// An opaque ARGB value, since the alpha byte is FF.
			getWindow().setStatusBarColor(0xFF243052);
			
		}
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/gZUsXcC.png")).into(imageA);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/jNzGQyP.png")).into(imageB);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/OIDSJqx.jpg")).into(imageC);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/Y4GnNfS.jpg")).into(imageD);
		// CardView.setRadius takes pixels, so the corners are 10 px on every screen density rather
		// than a dp size.
		cardview1.setRadius(10);
		cardview4.setRadius(10);
		cardview5.setRadius(10);
		cardview6.setRadius(10);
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
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
}
