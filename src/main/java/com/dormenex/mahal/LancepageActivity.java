/*
 * Builds one scrolling page from R.layout.lancepage with three hero cards, each holding a picture,
 * two icons and a button that opens a web link. initialize binds the views and attaches handlers
 * that all share navIntent; initializeLogic then hides the scrollbars, loads every picture with
 * Glide, colours the status bar, applies an asset font to the view tree and rounds the cards. On
 * the first two cards, both the row (linear26, linear33) and its button (d1, d2) open the same
 * link. The third card has a handler only on d3. The deprecated helpers at the end are not called
 * from inside this class.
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

public class LancepageActivity extends AppCompatActivity {
	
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
	private ImageView picswordmaster;
	private LinearLayout linear31;
	private LinearLayout linear32;
	private LinearLayout linear33;
	private TextView textview105;
	private ImageView imageview11;
	private ImageView imageview12;
	private ImageView d2;
	private LinearLayout linear34;
	private LinearLayout linear35;
	private LinearLayout linear36;
	private CardView cardview3;
	private ImageView royalmatador;
	private LinearLayout linear37;
	private LinearLayout linear38;
	private LinearLayout linear39;
	private TextView textview106;
	private ImageView imageview14;
	private ImageView imageview15;
	private ImageView d3;
	
	/**
	 * One Intent reused by all six handlers. Each handler sets the action and target again before
	 * launching, but fields it leaves alone, such as data after a link click, remain on the
	 * object.
	 */
	private Intent navIntent = new Intent();
	/**
	 * Written by _changeActivityFont just before overrideFonts reads it, so the font walk must be
	 * started through that method.
	 */
	private String fontName = "";
	private String typeace = "";
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		// setContentView must come first, because initialize looks up views in the inflated layout
		// and initializeLogic depends on the fields it fills.
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.lancepage);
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
		// Bound out of layout order but only stored; nothing else in this class reads it.
		linear34 = findViewById(R.id.linear34);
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
		picswordmaster = findViewById(R.id.picswordmaster);
		linear31 = findViewById(R.id.linear31);
		linear32 = findViewById(R.id.linear32);
		linear33 = findViewById(R.id.linear33);
		textview105 = findViewById(R.id.textview105);
		imageview11 = findViewById(R.id.imageview11);
		imageview12 = findViewById(R.id.imageview12);
		d2 = findViewById(R.id.d2);
		linear35 = findViewById(R.id.linear35);
		linear36 = findViewById(R.id.linear36);
		cardview3 = findViewById(R.id.cardview3);
		royalmatador = findViewById(R.id.royalmatador);
		linear37 = findViewById(R.id.linear37);
		linear38 = findViewById(R.id.linear38);
		linear39 = findViewById(R.id.linear39);
		textview106 = findViewById(R.id.textview106);
		imageview14 = findViewById(R.id.imageview14);
		imageview15 = findViewById(R.id.imageview15);
		d3 = findViewById(R.id.d3);
		
		imageview1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					navIntent.setAction(Intent.ACTION_VIEW);
					// An explicit class overrides resolution by action or data, so a link left on
					// the intent by an earlier click does not change where this goes.
					navIntent.setClass(getApplicationContext(), HomeActivity.class);
					startActivity(navIntent);
				}
			});
		
		// The whole row acts as a second tap target for the first card and opens the same link as
		// d1.
		linear26.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					navIntent.setAction(Intent.ACTION_VIEW);
					// the shared intent may still target HomeActivity
					navIntent.setComponent(null);
					navIntent.setData(Uri.parse("https://rshrt.com/qJ2"));
					startActivity(navIntent);
				}
			});
		
		d1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					navIntent.setAction(Intent.ACTION_VIEW);
					navIntent.setComponent(null);
					navIntent.setData(Uri.parse("https://rshrt.com/qJ2"));
					startActivity(navIntent);
				}
			});
		
		// The second card's row shares its link with d2, so a change to one address should be made
		// in both handlers.
		linear33.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					navIntent.setAction(Intent.ACTION_VIEW);
					navIntent.setComponent(null);
					navIntent.setData(Uri.parse("https://rshrt.com/3FKvQ"));
					startActivity(navIntent);
				}
			});
		
		d2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					navIntent.setAction(Intent.ACTION_VIEW);
					navIntent.setComponent(null);
					navIntent.setData(Uri.parse("https://rshrt.com/3FKvQ"));
					startActivity(navIntent);
				}
			});
		
		// Only the button is wired for the third card; a tap on the surrounding row (linear39)
		// does nothing.
		d3.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					navIntent.setAction(Intent.ACTION_VIEW);
					navIntent.setComponent(null);
					navIntent.setData(Uri.parse("https://rshrt.com/GAfX8O6"));
					startActivity(navIntent);
				}
			});
	}
	
	private void initializeLogic() {
		_HideScrollBar(vscroll1);
		// All three buttons load the same image. Glide with the application context runs these
		// loads asynchronously and independently of this activity's lifecycle.
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/r6RywMN.png")).into(d1);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/r6RywMN.png")).into(d2);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/r6RywMN.png")).into(d3);
		// Limited to versions after KitKat. Clearing the translucent flag and adding the
		// system-bar flag are both needed for the colour set on the next line to be drawn.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
			Window window = getWindow();
			// clear FLAG_TRANSLUCENT_STATUS flag:
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			// add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			// finally change the color
			window.setStatusBarColor(Color.parseColor("#243052"));
		}
		// Must follow setContentView so the decor view already contains the inflated text views.
		// Widgets added afterwards are not restyled.
		_changeActivityFont("bagos");
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/UmP5UJk.png")).into(imageview1);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/f9qYzXP.png")).into(pic_ifaddnewpic);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/HGEDMwT.png")).into(picswordmaster);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/0Q5HoyX.png")).into(royalmatador);
		// Cards two and three reuse the same two icon images.
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/2Rjc1e9.png")).into(imageview11);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/v7dWopX.png")).into(imageview12);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/2Rjc1e9.png")).into(imageview14);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/v7dWopX.png")).into(imageview15);
		// These values are in pixels, not dp, so the corners look tighter on high-density screens.
		cardview1.setRadius(10);
		cardview2.setRadius(10);
		cardview3.setRadius(10);
	}
	
	public void _changeActivityFont(final String _fontname) {
		// "bagos" becomes "fonts/bagos.ttf"; the caller passes the bare name without a folder or
		// extension.
		fontName = "fonts/".concat(_fontname.concat(".ttf"));
		overrideFonts(this, getWindow().getDecorView());
	}
	
	
	/**
	 * Recurses depth-first through every group. The typeface is created again at each call, and a
	 * leaf that is a TextView gets it applied. If the asset is missing, the first call throws
	 * before it visits any child, so the error message is reported once and every view keeps its
	 * font.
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
		// The view still scrolls; only the scrollbar drawing and the overscroll edge effect are
		// disabled.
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
		// getLocationInWindow fills {x, y} relative to the window; index 0 is x and index 1 is y.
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
		// Both ends are inclusive: min 3, max 5 gives nextInt(3), that is 0 to 2, plus 3, so 3 to
		// 5. When max is less than min the bound is zero or negative and nextInt throws.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// Returns null when the list's choice mode is none, so call this only on a choice-enabled
		// list. Only keys whose value is true are copied, for example {1:true, 4:false} gives
		// [1.0].
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Scales by the display density: 10 dp at density 3.0 returns 30.0 pixels.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		// Taken from the current display metrics, so width and height swap when the orientation
		// changes.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
