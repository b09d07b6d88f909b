/*
 * Shows a scrolling screen of image cards, loading every picture from a remote address with Glide
 * and tinting the status bar. Creation runs in a fixed order: the layout is inflated, the views
 * are looked up and given click handlers, then the images, the status bar colour, the font and the
 * card corners are set. The top image opens HomeActivity, and each of the five small images opens
 * an outside web link through the one shared Intent. The font is set by building an asset path in
 * fontName and then walking the whole view tree, so that field must be written before the walk
 * starts.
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

public class LingActivity extends AppCompatActivity {
	
	/**
	 * Asset path of the font to apply, such as "fonts/bagos.ttf"; _changeActivityFont writes it
	 * and overrideFonts reads it, so it must be set before each walk.
	 */
	private String fontName = "";
	private String typeace = "";
	
	/**
	 * This one Intent is shared by every click handler. Each handler sets only some of its fields,
	 * so anything set earlier is still there on the next click; the link handlers clear the class.
	 */
	private Intent navIntent = new Intent();
	
	private LinearLayout linear1;
	private LinearLayout linear14;
	private ScrollView vscroll1;
	private ImageView imageview1;
	private LinearLayout linear16;
	private LinearLayout lanceif;
	private LinearLayout swordmaster;
	private LinearLayout linear55;
	private LinearLayout linear67;
	private LinearLayout linear61;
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
	private ImageView street;
	private LinearLayout linear31;
	private LinearLayout linear32;
	private LinearLayout linear33;
	private TextView textview105;
	private ImageView imageview11;
	private ImageView imageview12;
	private ImageView d2;
	private LinearLayout linear56;
	private LinearLayout linear57;
	private CardView cardview6;
	private ImageView cosmo;
	private LinearLayout linear58;
	private LinearLayout linear59;
	private LinearLayout linear60;
	private TextView textview120;
	private ImageView imageview14;
	private ImageView imageview15;
	private ImageView d3;
	private LinearLayout linear68;
	private LinearLayout linear69;
	private CardView cardview8;
	private ImageView serene;
	private LinearLayout linear70;
	private LinearLayout linear71;
	private LinearLayout linear72;
	private TextView textview122;
	private ImageView imageview22;
	private ImageView imageview23;
	private ImageView d4;
	private LinearLayout linear62;
	private LinearLayout linear63;
	private CardView cardview7;
	private ImageView nightshade;
	private LinearLayout linear64;
	private LinearLayout linear65;
	private LinearLayout linear66;
	private TextView textview121;
	private ImageView imageview18;
	private ImageView imageview19;
	private ImageView d5;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		// setContentView must run before initialize, because findViewById only finds views once
		// the layout is inflated. initializeLogic comes last because it uses the fields that
		// initialize fills.
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.ling);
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
		linear55 = findViewById(R.id.linear55);
		linear67 = findViewById(R.id.linear67);
		linear61 = findViewById(R.id.linear61);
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
		street = findViewById(R.id.street);
		linear31 = findViewById(R.id.linear31);
		linear32 = findViewById(R.id.linear32);
		linear33 = findViewById(R.id.linear33);
		textview105 = findViewById(R.id.textview105);
		imageview11 = findViewById(R.id.imageview11);
		imageview12 = findViewById(R.id.imageview12);
		d2 = findViewById(R.id.d2);
		linear56 = findViewById(R.id.linear56);
		linear57 = findViewById(R.id.linear57);
		cardview6 = findViewById(R.id.cardview6);
		cosmo = findViewById(R.id.cosmo);
		linear58 = findViewById(R.id.linear58);
		linear59 = findViewById(R.id.linear59);
		linear60 = findViewById(R.id.linear60);
		textview120 = findViewById(R.id.textview120);
		imageview14 = findViewById(R.id.imageview14);
		imageview15 = findViewById(R.id.imageview15);
		d3 = findViewById(R.id.d3);
		linear68 = findViewById(R.id.linear68);
		linear69 = findViewById(R.id.linear69);
		cardview8 = findViewById(R.id.cardview8);
		serene = findViewById(R.id.serene);
		linear70 = findViewById(R.id.linear70);
		linear71 = findViewById(R.id.linear71);
		linear72 = findViewById(R.id.linear72);
		textview122 = findViewById(R.id.textview122);
		imageview22 = findViewById(R.id.imageview22);
		imageview23 = findViewById(R.id.imageview23);
		d4 = findViewById(R.id.d4);
		linear62 = findViewById(R.id.linear62);
		linear63 = findViewById(R.id.linear63);
		cardview7 = findViewById(R.id.cardview7);
		nightshade = findViewById(R.id.nightshade);
		linear64 = findViewById(R.id.linear64);
		linear65 = findViewById(R.id.linear65);
		linear66 = findViewById(R.id.linear66);
		textview121 = findViewById(R.id.textview121);
		imageview18 = findViewById(R.id.imageview18);
		imageview19 = findViewById(R.id.imageview19);
		d5 = findViewById(R.id.d5);
		
		imageview1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// With its class set, this Intent goes straight to HomeActivity; the action does
				// not change the target.
				navIntent.setAction(Intent.ACTION_VIEW);
				navIntent.setClass(getApplicationContext(), HomeActivity.class);
				startActivity(navIntent);
			}
		});
		
		d1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				navIntent.setAction(Intent.ACTION_VIEW);
				// Clearing the component lets the system pick an app that handles the web link
				// from the action and data, instead of reopening HomeActivity if the top image was
				// tapped earlier.
				navIntent.setComponent(null);
				navIntent.setData(Uri.parse("https://rshrt.com/xhtGWi4"));
				startActivity(navIntent);
			}
		});
		
		d2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				navIntent.setAction(Intent.ACTION_VIEW);
				navIntent.setComponent(null);
				navIntent.setData(Uri.parse("https://rshrt.com/WKw21NbQ"));
				startActivity(navIntent);
			}
		});
		
		d3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				navIntent.setAction(Intent.ACTION_VIEW);
				navIntent.setComponent(null);
				navIntent.setData(Uri.parse("https://rshrt.com/WnOk"));
				startActivity(navIntent);
			}
		});
		
		d4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				navIntent.setAction(Intent.ACTION_VIEW);
				navIntent.setComponent(null);
				navIntent.setData(Uri.parse("https://rshrt.com/XYeeh"));
				startActivity(navIntent);
			}
		});
		
		d5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				navIntent.setAction(Intent.ACTION_VIEW);
				navIntent.setComponent(null);
				navIntent.setData(Uri.parse("https://rshrt.com/kaCc5b"));
				startActivity(navIntent);
			}
		});
	}
	
	private void initializeLogic() {
		// Hides the scroll bars of the outer scroll view and turns off its overscroll effect.
		_HideScrollBar(vscroll1);
		// Glide loads each image off the main thread and sets it on its view when it arrives, so
		// the cards start empty until each download completes.
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/UmP5UJk.png")).into(imageview1);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/r6RywMN.png")).into(d1);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/r6RywMN.png")).into(d2);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/r6RywMN.png")).into(d3);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/r6RywMN.png")).into(d4);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/r6RywMN.png")).into(d5);
		// The check passes only above KITKAT, that is API 21 and up, where setStatusBarColor
		// exists. Translucency is cleared and system bar backgrounds are enabled, because
		// otherwise the colour set next would not be drawn.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
			final Window window = this.getWindow();
			window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(0xFF243052);
		}
		// Runs after setContentView, so the decor view already holds every text view of the
		// layout; this resolves to the asset "fonts/bagos.ttf".
		_changeActivityFont("bagos");
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/1GbuGID.png")).into(pic_ifaddnewpic);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/C2HBXcq.png")).into(street);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/63Qsklq.png")).into(cosmo);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/8sgRGpm.png")).into(nightshade);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/xYB1IcM.png")).into(serene);
		// Corner radius is in pixels, not dp, so the corners look smaller on denser screens.
		cardview1.setRadius(10);
		cardview2.setRadius(10);
		cardview6.setRadius(10);
		cardview8.setRadius(10);
		cardview7.setRadius(10);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/dX43LJ9.png")).into(imageview11);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/Jz9YKyQ.png")).into(imageview12);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/dX43LJ9.png")).into(imageview14);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/Jz9YKyQ.png")).into(imageview15);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/dX43LJ9.png")).into(imageview22);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/Jz9YKyQ.png")).into(imageview23);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/dX43LJ9.png")).into(imageview18);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/Jz9YKyQ.png")).into(imageview19);
	}
	
	public void _changeActivityFont(final String _fontname) {
		// Builds the asset path from the bare name: "bagos" becomes "fonts/bagos.ttf".
		fontName = "fonts/".concat(_fontname.concat(".ttf"));
		// Starts the walk at the window's decor view, so every view in the activity gets the font,
		// not just the inflated layout.
		overrideFonts(LingActivity.this, this.getWindow().getDecorView());
	}
	
	
	private void overrideFonts(final Context _context, final View _view) {
		try {
			// The typeface is loaded again at each level of the walk. If the asset is missing,
			// this first call throws before any child is visited, so the error message appears
			// once, not once per view.
			Typeface customFont = Typeface.createFromAsset(getAssets(), fontName);
			// Containers are not styled themselves; the method recurses into each child in order
			// until it reaches leaf views.
			if ((_view instanceof ViewGroup)) {
				ViewGroup vg = (ViewGroup)_view;
				for (int i = 0; i < vg.getChildCount(); i ++) {
					View child = vg.getChildAt(i);
					overrideFonts(_context, child);
				}
			}
			else {
				// Only leaf views that are text views, edit texts or buttons get the typeface;
				// images and other leaves are left as they are.
				if (_view instanceof TextView) {
					((TextView)_view).setTypeface(customFont);
				}
				else if (_view instanceof EditText) {
					((EditText)_view).setTypeface(customFont);
				}
				else if (_view instanceof Button) {
					((Button)_view).setTypeface(customFont);
				}
			}
		} catch (Exception e) {
			// Any failure, including a missing or unreadable font asset, ends the walk and shows a
			// short message instead of crashing the activity.
			SketchwareUtil.showMessage(getApplicationContext(), "Error Loading Font");
		}
	}
	
	
	public void _HideScrollBar(final View _view) {
		// Turns off both scroll bars so no bar is drawn while the content scrolls.
		_view.setHorizontalScrollBarEnabled(false);
		_view.setVerticalScrollBarEnabled(false);
		// OVER_SCROLL_NEVER stops the edge effect from being drawn when the user drags past the
		// top or bottom.
		_view.setOverScrollMode(View.OVER_SCROLL_NEVER);
	}
	
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		// Fills a two-element array with the view's position in its window, not on the whole
		// screen; index 0 is x.
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		// Same lookup as getLocationX, but returns index 1, the y coordinate in the window.
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// Both ends are included: for min 3 and max 7, nextInt(5) gives 0 to 4, and adding 3 gives
		// 3 to 7. If max is below min the bound is zero or negative, and Random.nextInt throws
		// IllegalArgumentException.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// The sparse array can hold false entries for items that were checked and then unchecked,
		// so each value is tested before its key is used.
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			// Only positions still checked are kept, as doubles. For entries {1: true, 4: false,
			// 6: true} the result is [1.0, 6.0].
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		// Scales dp to pixels by the display density: 16 dp on a screen with density 2.0 gives
		// 32.0 px.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		// Width in raw pixels of the current display metrics, which follows the current
		// orientation.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
}
