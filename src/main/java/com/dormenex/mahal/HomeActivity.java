/*
 * Builds a launcher menu in which each of fifteen text entries starts one screen. onCreate
 * inflates the layout, initialize binds each entry to its target class, and initializeLogic tints
 * the status bar. All listeners share one Intent and retarget it on every tap.
 */
package com.dormenex.mahal;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher screen: one entry per guide screen and one for About. Tapping an entry opens its
 * screen; each screen's top image comes back here.
 */
public class HomeActivity extends AppCompatActivity {
	
	/**
	 * Each entry view is set only in initialize, from the inflated layout.
	 */
	private TextView aldous;
	private TextView angela;
	private TextView argus;
	private TextView aurora;
	private TextView balmond;
	private TextView chou;
	private TextView claude;
	private TextView esmeralda;
	private TextView fanny;
	private TextView gusion;
	private TextView hanabi;
	private TextView kimmy;
	private TextView lance;
	private TextView ling;
	private TextView about;
	
	/**
	 * setClass replaces the component on each tap, and nothing else is ever put in this Intent, so
	 * reusing it carries nothing over from one tap to the next.
	 */
	private Intent navIntent = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// This must run before initialize, because findViewById returns null until the layout
		// exists, and _openOnClick would then fail on a null entry.
		setContentView(R.layout.home);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		aldous = findViewById(R.id.aldous);
		angela = findViewById(R.id.angela);
		argus = findViewById(R.id.argus);
		aurora = findViewById(R.id.aurora);
		balmond = findViewById(R.id.balmond);
		chou = findViewById(R.id.chou);
		claude = findViewById(R.id.claude);
		esmeralda = findViewById(R.id.esmeralda);
		fanny = findViewById(R.id.fanny);
		gusion = findViewById(R.id.gusion);
		hanabi = findViewById(R.id.hanabi);
		kimmy = findViewById(R.id.kimmy);
		lance = findViewById(R.id.lance);
		ling = findViewById(R.id.ling);
		about = findViewById(R.id.about);
		
		_openOnClick(aldous, AldousActivity.class);
		_openOnClick(angela, AngelaActivity.class);
		_openOnClick(argus, ArgusActivity.class);
		_openOnClick(aurora, AuroraActivity.class);
		_openOnClick(balmond, BalmondActivity.class);
		_openOnClick(chou, ChouActivity.class);
		_openOnClick(claude, ClaudeActivity.class);
		_openOnClick(esmeralda, EsmeraldaActivity.class);
		_openOnClick(fanny, FannyActivity.class);
		_openOnClick(gusion, GusionActivity.class);
		_openOnClick(hanabi, HanabiActivity.class);
		_openOnClick(kimmy, KimmyActivity.class);
		_openOnClick(lance, LancepageActivity.class);
		_openOnClick(ling, LingActivity.class);
		_openOnClick(about, AboutActivity.class);
	}
	
	private void initializeLogic() {
		// Above KITKAT means API 21 or later, where setStatusBarColor exists; the color only shows
		// with translucency cleared and the bar-background flag set.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
			Window w = getWindow();
			w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			w.setStatusBarColor(0xFF243052);
		}
	}
	
	/**
	 * Both parameters are final so the anonymous listener can capture them.
	 */
	public void _openOnClick(final View _entry, final Class<?> _screen) {
		_entry.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The application context only supplies the package for this explicit component.
				navIntent.setClass(getApplicationContext(), _screen);
				startActivity(navIntent);
			}
		});
	}
}
