/*
 * Drives each guide screen through the home menu, one run per row of screens(). tapEntry launches
 * HomeActivity, clicks the entry whose text matches the row's label, and returns the intent Home
 * started, so the screen is built from exactly that intent. The first test checks images, card
 * corners and fonts across the screen, then checks what the top image and each listed link start.
 * The second test checks how a missing font is reported.
 */
package com.dormenex.mahal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Starts the app from its launcher intent and walks each entry's screen as a user would. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class HomeActivityTest {

	/**
	 * Each row holds the entry label, the screen the entry must open, and a flat array that
	 * alternates a view id with the path that view's link must end in. An empty array, as for
	 * About, checks no links.
	 */
	@ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
	public static List<Object[]> screens() {
		return Arrays.asList(new Object[][] {
			{"Aldous", AldousActivity.class, new Object[] {R.id.d1, "gVrdo", R.id.d2, "TXpW"}},
			{"Angela", AngelaActivity.class, new Object[] {R.id.d1, "kLXxadg", R.id.d2, "sylB", R.id.d3, "PVlRUb"}},
			{"Argus", ArgusActivity.class, new Object[] {R.id.d1, "R4hcwUuU", R.id.d2, "jxhQ"}},
			{"Aurora", AuroraActivity.class, new Object[] {R.id.d1, "sMQZGYY", R.id.d2, "EgE8"}},
			{"Balmond", BalmondActivity.class, new Object[] {R.id.d1, "NVV", R.id.d2, "4Pnb"}},
			{"Chou", ChouActivity.class, new Object[] {R.id.d1, "TXNDUVM8", R.id.d2, "SXVj5Z", R.id.d3, "Q0NK",
				R.id.d4, "pGln0I", R.id.d5, "UBf"}},
			{"Claude", ClaudeActivity.class, new Object[] {R.id.d1, "NkVg2z6", R.id.d2, "yiHpU"}},
			{"Esmeralda", EsmeraldaActivity.class, new Object[] {R.id.d1, "LWHEE", R.id.d2, "0CJZBu"}},
			{"Fanny", FannyActivity.class, new Object[] {R.id.d1, "gkoSd", R.id.d2, "Hno", R.id.d3, "5OsyAhOT",
				R.id.imageview23, "iJT"}},
			{"Gusion", GusionActivity.class, new Object[] {R.id.d1, "UKlZyyl", R.id.d2, "6cwME", R.id.d3, "kbhc6q",
				R.id.d4, "x2ges"}},
			{"Hanabi", HanabiActivity.class, new Object[] {R.id.d1, "3aKaswX", R.id.d2, "4oC3j"}},
			{"Kimmy", KimmyActivity.class, new Object[] {R.id.d1, "dm5", R.id.d2, "JAyXyi6f"}},
			{"Lance", LancepageActivity.class, new Object[] {R.id.linear26, "qJ2", R.id.d1, "qJ2",
				R.id.linear33, "3FKvQ", R.id.d2, "3FKvQ", R.id.d3, "GAfX8O6"}},
			{"Ling", LingActivity.class, new Object[] {R.id.d1, "xhtGWi4", R.id.d2, "WKw21NbQ", R.id.d3, "WnOk",
				R.id.d4, "XYeeh", R.id.d5, "kaCc5b"}},
			{"About", AboutActivity.class, new Object[] {}},
		});
	}

	private final String entry;
	private final Class<? extends Activity> screen;
	private final Object[] links;

	public HomeActivityTest(String entry, Class<? extends Activity> screen, Object[] links) {
		this.entry = entry;
		this.screen = screen;
		this.links = links;
	}

	@Test
	public void entryOpensItsScreenWhoseTopImageAndLinksWork() {
		// Idling the main looper runs posted work, such as a font error toast, before the check
		// that no toast appeared.
		Activity guide = Robolectric.buildActivity(screen, tapEntry()).setup().get();
		ShadowLooper.idleMainLooper();
		assertNull(ShadowToast.getTextOfLatestToast());

		Typeface bagos = Typeface.createFromAsset(guide.getAssets(), "fonts/bagos.ttf");
		List<View> views = new ArrayList<>();
		collect(guide.findViewById(R.id.linear1), views);
		for (View view : views) {
			// ImageView is tested first and TextView last, so the TextView branch also catches its
			// subclasses. A Glide tag on an image view shows that a load was requested for it.
			if (view instanceof ImageView) {
				assertNotNull("picture requested", view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
			} else if (view instanceof CardView) {
				assertEquals(10f, ((CardView) view).getRadius(), 0f);
			} else if (view instanceof TextView) {
				assertEquals(bagos, ((TextView) view).getTypeface());
			}
		}

		// The top image returns Home, and the links that follow still open their own addresses.
		guide.findViewById(R.id.imageview1).performClick();
		// nextStarted pops started intents in order, so each click is checked before the next one.
		assertEquals(HomeActivity.class.getName(), nextStarted(guide).getComponent().getClassName());
		// Steps by two over id/path pairs. Each link must be an implicit view intent, hence the
		// null component.
		for (int i = 0; i < links.length; i += 2) {
			guide.findViewById((Integer) links[i]).performClick();
			Intent link = nextStarted(guide);
			assertEquals(Intent.ACTION_VIEW, link.getAction());
			assertEquals(Uri.parse("https://rshrt.com/" + links[i + 1]), link.getData());
			assertNull(link.getComponent());
		}
	}

	@Test
	public void missingFontShowsOneMessageAndScreenStaysUp() throws Exception {
		Activity guide = Robolectric.buildActivity(screen, tapEntry()).setup().get();
		// The count is taken after setup, so start-up toasts are excluded and exactly one new
		// toast is required.
		int shown = ShadowToast.shownToastCount();
		// getMethod finds only public methods, so every screen class must expose a public
		// _changeActivityFont(String).
		screen.getMethod("_changeActivityFont", String.class).invoke(guide, "missing");
		ShadowLooper.idleMainLooper();
		assertEquals("Error Loading Font", ShadowToast.getTextOfLatestToast());
		assertEquals(shown + 1, ShadowToast.shownToastCount());
		assertFalse(guide.isFinishing());
	}

	/** Starts the app as the launcher does and taps this test's entry on the home screen. */
	private Intent tapEntry() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
			.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		Activity home = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
		// Confirms that the launcher intent itself targets HomeActivity.
		assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());
		List<View> views = new ArrayList<>();
		collect(home.findViewById(R.id.linear1), views);
		// Every TextView whose text equals the label is clicked. If none match, nextStarted fails;
		// if several match, only the first started intent is checked.
		for (View view : views) {
			if (view instanceof TextView && entry.equals(((TextView) view).getText().toString())) {
				view.performClick();
			}
		}
		Intent started = nextStarted(home);
		assertEquals(screen.getName(), started.getComponent().getClassName());
		return started;
	}

	private static Intent nextStarted(Activity activity) {
		// This is null when nothing has started since the last poll, which the assertion turns
		// into a failure.
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertNotNull(started);
		return started;
	}

	private static void collect(View view, List<View> into) {
		// A pre-order, depth-first walk that includes the root itself.
		into.add(view);
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), into);
			}
		}
	}
}
