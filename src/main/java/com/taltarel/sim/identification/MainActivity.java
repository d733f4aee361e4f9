/*
 * Entry screen that goes full screen, shows a StartApp ad on opening and on back, and opens
 * Cnic_Activity when sim_onClick runs. The StartApp ad object is shared through showStartApp,
 * which shows the current ad and then loads the next. An activity result with request code 100 and
 * RESULT_OK ends both the activity and the process. AdMob helpers build banners for the adlayout
 * and adlayout2 containers and an interstitial that shows itself once loaded.
 */
package com.taltarel.sim.identification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;

public class MainActivity extends Activity {

	AdView adViewAdMobBanner;
	InterstitialAd adMobInterstitial;

	private StartAppAd startAppAd = new StartAppAd(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);

		// Setting things fullscreen
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// Presenting StartApp Ad
		showStartApp();

	}

	/**
	 * Its public void signature with a single View argument fits an XML onClick handler, and it
	 * uses startActivity rather than startActivityForResult.
	 */
	public void sim_onClick(View v) {
		Intent intent = new Intent(MainActivity.this, Cnic_Activity.class);

		startActivity(intent);

	}

	public void showStartApp() {
		startAppAd.showAd();
		startAppAd.loadAd();
	}

	@Override
	public void onBackPressed() {
		showStartApp();
		this.finish();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// data is null when the returning activity set no result intent, and string concatenation
		// then prints null instead of throwing.
		System.out.println("Data come from: " + data);
		super.onActivityResult(requestCode, resultCode, data);
		// Only code 100 together with RESULT_OK closes the app: finish ends this screen and
		// System.exit then stops the whole process.
		if (requestCode == 100 && resultCode == RESULT_OK) {
			finish();
			System.exit(0);
		}
	}

	// ///Calling Ad Mob banner add/////
	public void load_ad_mob_banner() {
		// This local shadows the adViewAdMobBanner field, so the new banner is reachable only
		// through the container it is added to.
		AdView adViewAdMobBanner = new AdView(this);
		adViewAdMobBanner.setAdSize(AdSize.BANNER);
		adViewAdMobBanner.setAdUnitId(getString(R.string.admob_banner_ad_id));
		RelativeLayout AdMobLayout = findViewById(R.id.adlayout);
		AdMobLayout.addView(adViewAdMobBanner);
		AdRequest adRequest = new AdRequest.Builder().build();
		adViewAdMobBanner.loadAd(adRequest);
	}

	/**
	 * Same steps as load_ad_mob_banner, but the banner goes into the adlayout2 container, so both
	 * banners can show at once with the same ad unit.
	 */
	public void load_ad_mob_banner2() {
		AdView adViewAdMobBanner = new AdView(this);
		adViewAdMobBanner.setAdSize(AdSize.BANNER);
		adViewAdMobBanner.setAdUnitId(getString(R.string.admob_banner_ad_id));
		RelativeLayout AdMobLayout = findViewById(R.id.adlayout2);
		AdMobLayout.addView(adViewAdMobBanner);
		AdRequest adRequest = new AdRequest.Builder().build();
		adViewAdMobBanner.loadAd(adRequest);
	}

	// ////////////////////////////////Interstitial
	// Ad////////////////////////////////

	public void admob_interstial() {
		final InterstitialAd mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getResources().getString(
				R.string.admob_intertitial_ad_id));
		AdRequest adRequestInter = new AdRequest.Builder().build();
		// The ad is shown from the load callback because show only works on an ad that has
		// finished loading.
		mInterstitialAd.setAdListener(new AdListener() {
			public void onAdLoaded() {
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
			}
		});
		mInterstitialAd.loadAd(adRequestInter);
	}
}
