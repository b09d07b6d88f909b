/*
 * Fills a scrollable screen with five picture cards and their link icons. All of its images are
 * fetched over the network with Glide into views from the chou layout. onCreate inflates the
 * layout, initialize binds views and wires click handlers, and initializeLogic then colors the
 * status bar, applies an asset font across the view tree and starts the image loads. Every click
 * handler shares one Intent field: the top image opens HomeActivity by class, and each d-icon
 * opens its own web address. The font path passes from _changeActivityFont to the recursive walk
 * through a field, so it must be set first.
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

public class ChouActivity extends AppCompatActivity {
	

	private LinearLayout linear1;
	private LinearLayout linear14;
	private ScrollView vscroll1;
	private ImageView imageview1;
	private LinearLayout linear16;
	private LinearLayout lanceif;
	private LinearLayout swordmaster;
	private LinearLayout thunderfist;
	private LinearLayout stunchou;
	private LinearLayout dragonboy;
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
	private LinearLayout linear35;
	private LinearLayout linear36;
	private CardView cardview3;
	private ImageView thunderfistpic;
	private LinearLayout linear37;
	private LinearLayout linear38;
	private LinearLayout linear39;
	private TextView textview106;
	private ImageView imageview14;
	private ImageView imageview15;
	private ImageView d3;
	private LinearLayout linear47;
	private LinearLayout linear48;
	private CardView cardview5;
	private ImageView stunchoupic;
	private LinearLayout linear49;
	private LinearLayout linear50;
	private LinearLayout linear51;
	private TextView textview108;
	private ImageView imageview22;
	private ImageView imageview23;
	private ImageView d4;
	private LinearLayout linear41;
	private LinearLayout linear42;
	private CardView cardview4;
	private ImageView dragonboypic;
	private LinearLayout linear43;
	private LinearLayout linear44;
	private LinearLayout linear45;
	private TextView textview107;
	private ImageView imageview18;
	private ImageView imageview19;
	private ImageView d5;
	
	/**
	 * Full asset path of the font, such as "fonts/bagos.ttf"; written by _changeActivityFont and
	 * read at every node overrideFonts visits.
	 */
	private String fontName = "";
	private String typeace = "";
	private double number = 0;
	/**
	 * One intent object serves every click handler below. Whatever an earlier click set stays on
	 * the intent, so the link handlers clear the target class before setting their data.
	 */
	private Intent navIntent = new Intent();
	
	/**
	 * Order matters: the layout must be inflated before initialize looks views up, and
	 * initializeLogic styles and fills views that initialize has already bound.
	 */
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.chou);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	/**
	 * Each id must exist in the chou layout; a missing imageview1 or d-icon leaves its field null,
	 * and the setOnClickListener call below would then throw.
	 */
	private void initialize(Bundle _savedInstanceState) {
		linear1 = findViewById(R.id.linear1);
		linear14 = findViewById(R.id.linear14);
		vscroll1 = findViewById(R.id.vscroll1);
		imageview1 = findViewById(R.id.imageview1);
		linear16 = findViewById(R.id.linear16);
		lanceif = findViewById(R.id.lanceif);
		swordmaster = findViewById(R.id.swordmaster);
		thunderfist = findViewById(R.id.thunderfist);
		stunchou = findViewById(R.id.stunchou);
		dragonboy = findViewById(R.id.dragonboy);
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
		thunderfistpic = findViewById(R.id.thunderfistpic);
		linear37 = findViewById(R.id.linear37);
		linear38 = findViewById(R.id.linear38);
		linear39 = findViewById(R.id.linear39);
		textview106 = findViewById(R.id.textview106);
		imageview14 = findViewById(R.id.imageview14);
		imageview15 = findViewById(R.id.imageview15);
		d3 = findViewById(R.id.d3);
		linear47 = findViewById(R.id.linear47);
		linear48 = findViewById(R.id.linear48);
		cardview5 = findViewById(R.id.cardview5);
		stunchoupic = findViewById(R.id.stunchoupic);
		linear49 = findViewById(R.id.linear49);
		linear50 = findViewById(R.id.linear50);
		linear51 = findViewById(R.id.linear51);
		textview108 = findViewById(R.id.textview108);
		imageview22 = findViewById(R.id.imageview22);
		imageview23 = findViewById(R.id.imageview23);
		d4 = findViewById(R.id.d4);
		linear41 = findViewById(R.id.linear41);
		linear42 = findViewById(R.id.linear42);
		cardview4 = findViewById(R.id.cardview4);
		dragonboypic = findViewById(R.id.dragonboypic);
		linear43 = findViewById(R.id.linear43);
		linear44 = findViewById(R.id.linear44);
		linear45 = findViewById(R.id.linear45);
		textview107 = findViewById(R.id.textview107);
		imageview18 = findViewById(R.id.imageview18);
		imageview19 = findViewById(R.id.imageview19);
		d5 = findViewById(R.id.d5);
		
		// The explicit class decides the target, so the view action plays no part in routing; any
		// data URI left by an earlier link click travels along with the intent.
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
				// Without clearing the component, a link tapped after the top image would relaunch
				// HomeActivity instead of opening the address.
				navIntent.setComponent(null);
				navIntent.setData(Uri.parse("https://rshrt.com/TXNDUVM8"));
				startActivity(navIntent);
			}
		});
		
		// The other icons repeat these steps with their own addresses; startActivity throws
		// ActivityNotFoundException when no installed app handles the address.
		d2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				navIntent.setAction(Intent.ACTION_VIEW);
				navIntent.setComponent(null);
				navIntent.setData(Uri.parse("https://rshrt.com/SXVj5Z"));
				startActivity(navIntent);
			}
		});
		
		d3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				navIntent.setAction(Intent.ACTION_VIEW);
				navIntent.setComponent(null);
				navIntent.setData(Uri.parse("https://rshrt.com/Q0NK"));
				startActivity(navIntent);
			}
		});
		
		d4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				navIntent.setAction(Intent.ACTION_VIEW);
				navIntent.setComponent(null);
				navIntent.setData(Uri.parse("https://rshrt.com/pGln0I"));
				startActivity(navIntent);
			}
		});
		
		d5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				navIntent.setAction(Intent.ACTION_VIEW);
				navIntent.setComponent(null);
				navIntent.setData(Uri.parse("https://rshrt.com/UBf"));
				startActivity(navIntent);
			}
		});
	}
	
	/**
	 * Glide loads each image asynchronously with the application context, so the requests follow
	 * the application's lifetime rather than this activity's; all five link icons show the same
	 * image.
	 */
	private void initializeLogic() {
		_HideScrollBar(vscroll1);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/UmP5UJk.png")).into(imageview1);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/r6RywMN.png")).into(d1);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/r6RywMN.png")).into(d2);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/r6RywMN.png")).into(d3);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/r6RywMN.png")).into(d4);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/r6RywMN.png")).into(d5);
		// setStatusBarColor exists from API 21, the first level above KITKAT; the translucent flag
		// is cleared and the background flag added because the color takes effect only when the
		// window draws its own system bar backgrounds.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
			Window w = getWindow();
			w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			w.setStatusBarColor(0xFF243052);
		}
		// Only views already in the tree get the font; views added later keep their typeface.
		_changeActivityFont("bagos");
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/TwiWAwA.png")).into(pic_ifaddnewpic);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/xV2glbZ.png")).into(picswordmaster);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/wGiC0JN.png")).into(thunderfistpic);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/QVBUjnL.png")).into(stunchoupic);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/RI50NJX.png")).into(dragonboypic);
		// CardView takes the radius in pixels, so 10 gives smaller-looking corners on denser
		// screens.
		cardview1.setRadius(10);
		cardview2.setRadius(10);
		cardview3.setRadius(10);
		cardview5.setRadius(10);
		cardview4.setRadius(10);
		// All four icon pairs repeat the same two images in the same order.
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/pNZUVLn.png")).into(imageview11);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/Y0T2xnr.png")).into(imageview12);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/pNZUVLn.png")).into(imageview14);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/Y0T2xnr.png")).into(imageview15);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/pNZUVLn.png")).into(imageview22);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/Y0T2xnr.png")).into(imageview23);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/pNZUVLn.png")).into(imageview18);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/Y0T2xnr.png")).into(imageview19);
	}
	
	/**
	 * "bagos" becomes "fonts/bagos.ttf"; the walk starts at the decor view, so it reaches every
	 * view in the window, not only the content layout.
	 */
	public void _changeActivityFont(final String _font) {
		fontName = "fonts/".concat(_font.concat(".ttf"));
		overrideFonts(ChouActivity.this,getWindow().getDecorView());
	}
	
	
	// Walks the view tree and applies the asset font to every text-bearing leaf view.
	private void overrideFonts(final Context _c, final View _v) {
		// The typeface is created from the asset at each node visited; containers are not styled
		// themselves, only their children, depth first in child order.
		try {
			Typeface typeface = Typeface.createFromAsset(getAssets(), fontName);
			if (_v instanceof ViewGroup) {
				ViewGroup vg = (ViewGroup) _v;
				for (int i = 0; i < vg.getChildCount(); i++) {
					View child = vg.getChildAt(i);
					overrideFonts(_c, child);
				}
			}
			else {
				if (_v instanceof TextView) {
					((TextView) _v).setTypeface(typeface);
				} else if (_v instanceof EditText) {
					((EditText) _v).setTypeface(typeface);
				} else if (_v instanceof Button) {
					((Button) _v).setTypeface(typeface);
				}
			}
		} catch (Exception e) {
			// A failure in a child's call is caught there, so its siblings are still visited; if
			// the asset is missing the root call fails before recursing, shows this once and
			// styles nothing.
			SketchwareUtil.showMessage(getApplicationContext(), "Error Loading Font");
		}
	}
	
	
	/**
	 * Turns off both scroll bars and the edge glow; scrolling itself still works, and any View can
	 * be passed.
	 */
	public void _HideScrollBar(final View _scroll) {
		_scroll.setHorizontalScrollBarEnabled(false);
		_scroll.setVerticalScrollBarEnabled(false);
		_scroll.setOverScrollMode(View.OVER_SCROLL_NEVER);
	}
	
	
	/**
	 * Uses the application context, so the toast holds no reference to this activity.
	 */
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * getLocationInWindow fills index 0 with x and index 1 with y, relative to the window rather
	 * than the screen.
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
	 * Inclusive range: for 3 and 5, nextInt(3) yields 0 to 2 and adding 3 gives 3 to 5. If max is
	 * below min, or the span overflows int, the bound is zero or negative and nextInt throws
	 * IllegalArgumentException.
	 */
	@Deprecated
	public int getRandom(int _min, int _max) {
		  Random random = new Random();
		  return random.nextInt(_max - _min + 1) + _min;
	}
	
	/**
	 * The sparse array can keep unchecked positions mapped to false, so each value is tested: rows
	 * 0 and 3 checked and row 2 unchecked give [0.0, 3.0]. With no choice mode the array is null
	 * and size() throws.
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
	 * Scales by display density without rounding: 16 at density 2.0 gives 32.0.
	 */
	@Deprecated
	public float getDip(int _input){
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	/**
	 * Read from resource display metrics, so width and height swap when the orientation does.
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
