/*
 * Drives the app under Robolectric from the package's launch intent, then checks screens,
 * navigation and ads through views, shadow state and log lines. start builds MainActivity through
 * setup (create, start, resume). clickSimButton captures the intent the button fires, and
 * openSimPage builds Cnic_Activity from that intent. Ad checks count exact log messages, because
 * AdView, InterstitialAd and StartAppAd report loads and shows only by logging under "AdMob" or
 * "StartApp".
 */
package com.taltarel.sim.identification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.android.gms.ads.AdView;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** One test a job of the app, started from the manifest's launcher as a phone does. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

	private MainActivity start() {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Pins the manifest's launcher to MainActivity, so every later test fails at once if the
		// launcher entry changes.
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
	}

	private Intent clickSimButton(MainActivity main) {
		// Makes Robolectric resolve started activities against the manifest, so a click toward an
		// undeclared activity throws instead of passing.
		shadowOf(main.getApplication()).checkActivities(true);
		main.findViewById(R.id.btn_sim).performClick();
		// Null if the click started nothing, which makes callers fail on getComponent or
		// buildActivity.
		return shadowOf(main).getNextStartedActivity();
	}

	private Cnic_Activity openSimPage() {
		return Robolectric.buildActivity(Cnic_Activity.class, clickSimButton(start())).setup().get();
	}

	private static long logged(String tag, String message) {
		// Only exact message matches count, so a line with extra text is not counted.
		return ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.equals(message)).count();
	}

	private static void assertFullScreenNoTitle(Activity activity) {
		Window window = activity.getWindow();
		assertTrue(window.hasFeature(Window.FEATURE_NO_TITLE));
		// Tests the single FLAG_FULLSCREEN bit, because other flags may also be set in the window
		// attributes.
		assertTrue((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
	}

	@Test
	public void startShowsMainScreenFullScreenAndLoadsBeforeNextShow() {
		MainActivity main = start();
		assertTrue(main.findViewById(R.id.btn_sim).isShown());
		assertFullScreenNoTitle(main);
		// Shows before it loads, so nothing is shown yet.
		assertEquals(0, logged("StartApp", "ad shown"));
	}

	@Test
	public void simButtonStartsSimPage() {
		assertEquals(Cnic_Activity.class.getName(), clickSimButton(start()).getComponent().getClassName());
	}

	@Test
	public void simPageShowsBundledPage() throws Exception {
		Cnic_Activity page = openSimPage();
		WebView web = page.findViewById(R.id.wbv_about_bk);
		assertEquals("file:///android_asset/indexsims.html", shadowOf(web).getLastLoadedUrl());
		assertEquals(Color.TRANSPARENT, shadowOf(web).getBackgroundColor());
		assertTrue(web.getSettings().getJavaScriptEnabled());
		assertEquals(WebSettings.LayoutAlgorithm.SINGLE_COLUMN, web.getSettings().getLayoutAlgorithm());
		assertFullScreenNoTitle(page);
		// Throws IOException if indexsims.html is not packaged, proving the loaded URL points at a
		// real asset.
		page.getAssets().open("indexsims.html").close();
	}

	@Test
	public void backOnSimPageShowsAdAndFinishes() {
		Cnic_Activity page = openSimPage();
		page.onBackPressed();
		assertTrue(page.isFinishing());
		// StartAppAd.showAd logs only when loadAd ran since the last show, so a count of 1 proves
		// the page loaded its ad before back showed it.
		assertEquals(1, logged("StartApp", "ad shown"));
	}

	@Test
	public void backOnMainScreenShowsAdAndFinishes() {
		MainActivity main = start();
		main.onBackPressed();
		assertTrue(main.isFinishing());
		assertEquals(1, logged("StartApp", "ad shown"));
	}

	@Test
	public void resultOtherThanOkFor100PrintsAndKeepsRunning() {
		MainActivity main = start();
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Autoflush makes each println reach the buffer at once. The finally block restores
		// System.out even if a call throws.
		System.setOut(new PrintStream(printed, true));
		try {
			main.onActivityResult(100, Activity.RESULT_CANCELED, null);
			main.onActivityResult(7, Activity.RESULT_OK, new Intent());
		} finally {
			System.setOut(out);
		}
		// A cancelled result for request 100 with null data must print its data, here "null".
		assertTrue(printed.toString().startsWith("Data come from: null"));
		assertFalse(main.isFinishing());
	}

	@Test
	public void bannersGoIntoTheirSlotsAndLoad() {
		MainActivity main = start();
		main.load_ad_mob_banner();
		main.load_ad_mob_banner2();
		Cnic_Activity page = openSimPage();
		page.load_ad_mob_banner();
		for (View slot : new View[] { main.findViewById(R.id.adlayout), main.findViewById(R.id.adlayout2),
				page.findViewById(R.id.lay_admob_banner) })
			assertTrue(((ViewGroup) slot).getChildAt(0) instanceof AdView);
		// Each AdView.loadAd logs its unit id, so 3 proves all three slots use admob_banner_ad_id.
		assertEquals(3, logged("AdMob", "banner loaded: " + main.getString(R.string.admob_banner_ad_id)));
	}

	@Test
	public void interstitialsShowOnceLoaded() {
		start().admob_interstial();
		Cnic_Activity page = openSimPage();
		page.admob_interstial();
		assertEquals("Ad is showing IN 2 seconds", ShadowToast.getTextOfLatestToast());
		// InterstitialAd.loadAd marks the ad loaded and calls the listener at once, so 2 proves
		// both activities show from their listener.
		assertEquals(2, logged("AdMob", "interstitial shown: " + page.getString(R.string.admob_intertitial_ad_id)));
	}
}
