/*
 * Fills a scrollable screen with two picture cards and their link icons. Every image is fetched
 * over the network with Glide into views from the claude layout. onCreate inflates the layout,
 * initialize binds views and wires three click handlers, and initializeLogic colors the status
 * bar, applies an asset font and starts the image loads. The top image opens HomeActivity by class
 * while d1 and d2 open web addresses, all through one shared Intent field. The font path passes
 * from _changeActivityFont to the recursive walk through a field.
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

public class ClaudeActivity extends AppCompatActivity {
	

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
	private ImageView pictureA;
	private LinearLayout linear24;
	private LinearLayout linear25;
	private LinearLayout linear26;
	private TextView textview102;
	private TextView textview103;
	private ImageView d1;
	private LinearLayout linear28;
	private LinearLayout linear29;
	private CardView cardview2;
	private ImageView pictureB;
	private LinearLayout linear31;
	private LinearLayout linear32;
	private LinearLayout linear33;
	private TextView textview105;
	private ImageView icon1;
	private ImageView icon2;
	private ImageView d2;
	
	/**
	 * Asset path such as "fonts/bagos.ttf", set by _changeActivityFont and read at every node
	 * overrideFonts visits.
	 */
	private String fontName = "";
	private String typeace = "";
	/**
	 * One intent object serves every click handler. Whatever an earlier click set stays on the
	 * intent, so the link handlers clear the target class before setting their data.
	 */
	private Intent navIntent = new Intent();
	
	/**
	 * The layout must exist before initialize looks views up; initializeLogic runs last because it
	 * fills the bound views.
	 */
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.claude);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	/**
	 * pictureA and pictureB bind to ids a and b; a missing imageview1, d1 or d2 leaves its field
	 * null, and the listener calls below would throw.
	 */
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
		pictureA = findViewById(R.id.a);
		linear24 = findViewById(R.id.linear24);
		linear25 = findViewById(R.id.linear25);
		linear26 = findViewById(R.id.linear26);
		textview102 = findViewById(R.id.textview102);
		textview103 = findViewById(R.id.textview103);
		d1 = findViewById(R.id.d1);
		linear28 = findViewById(R.id.linear28);
		linear29 = findViewById(R.id.linear29);
		cardview2 = findViewById(R.id.cardview2);
		pictureB = findViewById(R.id.b);
		linear31 = findViewById(R.id.linear31);
		linear32 = findViewById(R.id.linear32);
		linear33 = findViewById(R.id.linear33);
		textview105 = findViewById(R.id.textview105);
		icon1 = findViewById(R.id.icon1);
		icon2 = findViewById(R.id.icon2);
		d2 = findViewById(R.id.d2);
		
		// The explicit class decides the target; data left by an earlier link click still rides
		// along on the intent.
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
				// Without clearing the component, a link tapped after the top image would reopen
				// HomeActivity instead of the address.
				navIntent.setComponent(null);
				navIntent.setData(Uri.parse("https://rshrt.com/NkVg2z6"));
				startActivity(navIntent);
			}
		});
		
		// Same steps with the second address; startActivity throws ActivityNotFoundException if no
		// app can handle it.
		d2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				navIntent.setAction(Intent.ACTION_VIEW);
				navIntent.setComponent(null);
				navIntent.setData(Uri.parse("https://rshrt.com/yiHpU"));
				startActivity(navIntent);
			}
		});
	}
	
	/**
	 * Glide loads asynchronously with the application context, so requests follow the
	 * application's lifetime; both link icons show the same image.
	 */
	private void initializeLogic() {
		_HideScrollBar(vscroll1);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/UmP5UJk.png")).into(imageview1);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/r6RywMN.png")).into(d1);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/r6RywMN.png")).into(d2);
		// setStatusBarColor needs API 21; the color shows only once the translucent flag is
		// cleared and the window draws its own bar backgrounds.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
			Window w = getWindow();
			w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			w.setStatusBarColor(0xFF243052);
		}
		// Only views already inflated get the font; views added afterwards keep theirs.
		_changeActivityFont("bagos");
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/yxMKhtu.png")).into(pictureA);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/Pg1c3nP.png")).into(pictureB);
		// Radius is in pixels, so corners look smaller on denser screens.
		cardview1.setRadius(10);
		cardview2.setRadius(10);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/NkkL0Kf.png")).into(icon1);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.imgur.com/Xr9M1nc.png")).into(icon2);
	}
	
	/**
	 * "bagos" becomes "fonts/bagos.ttf"; starting at the decor view reaches the whole window.
	 */
	public void _changeActivityFont(final String _font) {
		fontName = "fonts/".concat(_font.concat(".ttf"));
		overrideFonts(ClaudeActivity.this,getWindow().getDecorView());
	}
	
	
	// Walks the view tree and applies the asset font to every text-bearing leaf view.
	private void overrideFonts(final Context _c, final View _v) {
		// The typeface is created at each node; only leaf text views are styled, containers just
		// pass the walk to their children in order.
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
			// A child's failure is caught in its own call, so its siblings continue; a missing
			// asset fails at the root, shows this once and styles nothing.
			SketchwareUtil.showMessage(getApplicationContext(), "Error Loading Font");
		}
	}
	
	
	/**
	 * Hides both bars and the edge glow while leaving scrolling enabled.
	 */
	public void _HideScrollBar(final View _scroll) {
		_scroll.setHorizontalScrollBarEnabled(false);
		_scroll.setVerticalScrollBarEnabled(false);
		_scroll.setOverScrollMode(View.OVER_SCROLL_NEVER);
	}
	
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// Index 0 holds x and index 1 y, measured in window coordinates.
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
		  // For 3 and 5, nextInt(3) plus 3 gives 3 to 5; max below min makes the bound
		  // non-positive and nextInt throws.
		  Random random = new Random();
		  return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		  // Positions may remain with a false value after being unchecked, so only true entries
		  // are copied: rows 1 and 4 checked give [1.0, 4.0].
		  ArrayList<Double> _result = new ArrayList<Double>();
		  SparseBooleanArray _arr = _list.getCheckedItemPositions();
		  for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
		    if (_arr.valueAt(_iIdx))
		      _result.add((double)_arr.keyAt(_iIdx));
		  }
		  return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Density scaling without rounding: 10 at density 3.0 gives 30.0.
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
