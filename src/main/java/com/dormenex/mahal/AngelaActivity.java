/*
 * Shows a scrolling page of three image cards, a home button and three link buttons, with every
 * picture fetched from the network by Glide. onCreate inflates the layout. initialize then binds
 * the views and attaches the click handlers. initializeLogic loads the images, colors the status
 * bar and applies a bundled font. All four handlers share one Intent field, so each one sets or
 * clears the target it needs before starting an activity.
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

public class AngelaActivity extends AppCompatActivity {
	
	/**
	 * Asset path of the font, written by _changeActivityFont and read by every recursive
	 * overrideFonts call, so it must be set before the tree walk starts.
	 */
	private String fontName = "";
	private String typeace = "";
	
	/**
	 * One Intent is shared by every click handler. Any action, class or data set by one click is
	 * still on it when another handler starts it, so the link handlers clear the class first.
	 */
	private Intent navIntent = new Intent();
	private LinearLayout linear1;
	private LinearLayout linear14;
	private ScrollView vscroll1;
	private ImageView imageview1;
	private LinearLayout linear16;
	private LinearLayout lanceif;
	private LinearLayout swordmaster;
	private LinearLayout linear34;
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
	private LinearLayout linear35;
	private LinearLayout linear36;
	private CardView cardview3;
	private ImageView heroImage3;
	private LinearLayout linear37;
	private LinearLayout linear38;
	private LinearLayout linear39;
	private TextView textview106;
	private ImageView imageview11;
	private ImageView imageview12;
	private ImageView d3;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		// The layout must be inflated before initialize, because findViewById only finds views
		// that setContentView has added. initialize must also run before initializeLogic, which
		// uses the fields it fills.
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.angela);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	/**
	 * Stores each view found by its layout id in a field; the three card image fields come from
	 * the ids a, b and c. It then installs the four click listeners, all reusing navIntent.
	 */
	private void initialize(Bundle _savedInstanceState) {
		linear1 = findViewById(R.id.linear1);
		linear14 = findViewById(R.id.linear14);
		vscroll1 = findViewById(R.id.vscroll1);
		imageview1 = findViewById(R.id.imageview1);
		linear16 = findViewById(R.id.linear16);
		lanceif = findViewById(R.id.lanceif);
		swordmaster = findViewById(R.id.swordmaster);
		linear34 = findViewById(R.id.linear34);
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
		linear35 = findViewById(R.id.linear35);
		linear36 = findViewById(R.id.linear36);
		cardview3 = findViewById(R.id.cardview3);
		heroImage3 = findViewById(R.id.c);
		linear37 = findViewById(R.id.linear37);
		linear38 = findViewById(R.id.linear38);
		linear39 = findViewById(R.id.linear39);
		textview106 = findViewById(R.id.textview106);
		imageview11 = findViewById(R.id.imageview11);
		imageview12 = findViewById(R.id.imageview12);
		d3 = findViewById(R.id.d3);

		imageview1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The explicit class is what sends this click to HomeActivity.
				navIntent.setAction(Intent.ACTION_VIEW);
				navIntent.setClass(getApplicationContext(), HomeActivity.class);
				startActivity(navIntent);
			}
		});

		d1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				navIntent.setAction(Intent.ACTION_VIEW);
				// Dropping the HomeActivity component left by the home button turns the Intent
				// back into an implicit one; without this, startActivity would reopen HomeActivity
				// instead of the link.
				navIntent.setComponent(null);
				// With action and data set, the system resolves the Intent to an installed
				// activity that can view this https address.
				navIntent.setData(Uri.parse("https://rshrt.com/kLXxadg"));
				startActivity(navIntent);
			}
		});

		d2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				navIntent.setAction(Intent.ACTION_VIEW);
				navIntent.setComponent(null);
				navIntent.setData(Uri.parse("https://rshrt.com/sylB"));
				startActivity(navIntent);
			}
		});

		d3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				navIntent.setAction(Intent.ACTION_VIEW);
				navIntent.setComponent(null);
				navIntent.setData(Uri.parse("https://rshrt.com/PVlRUb"));
				startActivity(navIntent);
			}
		});
	}
	
	/**
	 * Image loads here are asynchronous, so pictures may appear after this method returns, while
	 * the font, status bar and corner changes take effect at once.
	 */
	private void initializeLogic() {
		_HideScrollBar(vscroll1);
		// Glide is given the application context, so these requests follow the application's
		// lifecycle rather than this activity's; the three link buttons share one image.
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/UmP5UJk.png")).into(imageview1);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/r6RywMN.png")).into(d1);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/r6RywMN.png")).into(d2);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/r6RywMN.png")).into(d3);
		// The window paints the status bar color only when it draws system bar backgrounds itself
		// and translucent status is off, so both flags are set before the color; versions up to
		// KITKAT skip the block.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
			Window _window = getWindow();
			_window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			_window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			_window.setStatusBarColor(0xFF243052);
		}
		// Applies fonts/bagos.ttf to the text views that exist now; setContentView already ran, so
		// the whole layout is covered, but views added later keep their default typeface.
		_changeActivityFont("bagos");
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/HXSM6wu.png")).into(heroImage1);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/bBhUR6Y.png")).into(heroImage2);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/7QXVRn9.jpg")).into(heroImage3);
		cardview1.setRadius(10);
		cardview2.setRadius(10);
		cardview3.setRadius(10);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/FCvgo3k.png")).into(icon1);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/rB7xnbB.png")).into(icon2);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/FCvgo3k.png")).into(imageview11);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/rB7xnbB.png")).into(imageview12);
	}
	
	/**
	 * Builds the asset path and walks the window's decor view, for example bagos becomes
	 * fonts/bagos.ttf. A null name throws here, outside the try block in overrideFonts.
	 */
	public void _changeActivityFont(final String _fontname) {
		fontName="fonts/".concat(_fontname.concat(".ttf"));
		overrideFonts(this,getWindow().getDecorView());
	}
	
	/**
	 * Recurses depth first: a ViewGroup passes each child back into this method and a TextView
	 * gets the typeface. If the asset cannot be loaded, createFromAsset fails in the root call
	 * before any recursion, so one message is shown and no view changes.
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
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// Returns a value in the inclusive range: for min 1 and max 6, nextInt(6) gives 0 to 5,
		// and adding 1 gives 1 to 6. If max is below min, or the span overflows int, the bound is
		// not positive and nextInt throws.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		// The array can keep false entries for items that were unchecked, so only true values are
		// copied; for {2: true, 5: false, 7: true} the result is [2.0, 7.0], in ascending key
		// order.
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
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
