/*
 * Shows a page bundled in the app's assets, full screen, in a WebView, and shows a StartApp ad
 * when the screen opens and again when back is pressed just before the activity closes. Both paths
 * share one StartApp ad object through showStartApp, which shows the current ad and then loads the
 * next. Two AdMob helpers are also declared: one places a banner in a layout container, and the
 * other shows an interstitial once it has loaded.
 */
package com.taltarel.sim.identification;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;

public class Cnic_Activity extends Activity {

	/**
	 * Built when the activity is constructed, with the activity as its context, and reused by
	 * every showStartApp call.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);
	private WebView wbvBkDetails;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title-bar request has to come before setContentView, because window features cannot
		// be requested once content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_web);
		// Setting things fullscreen
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		/********************* Html file Loading In web View(wbvBkDetails) *****************************************/
		wbvBkDetails = findViewById(R.id.wbv_about_bk);
		wbvBkDetails.setBackgroundColor(Color.TRANSPARENT);
		wbvBkDetails.loadUrl("file:///android_asset/indexsims.html");
		// A plain WebViewClient keeps link navigation inside this WebView instead of handing URLs
		// to an outside browser.
		wbvBkDetails.setWebViewClient(new WebViewClient());
		wbvBkDetails.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		// Lets scripts in the loaded page run, and the SuppressLint on onCreate silences the lint
		// warning this call raises.
		wbvBkDetails.getSettings().setJavaScriptEnabled(true);

		// Presenting StartApp Ad
		showStartApp();

	}

	/**
	 * Shows the ad loaded so far, then requests another, so the next call (for example from
	 * onBackPressed) has one ready.
	 */
	public void showStartApp() {
		startAppAd.showAd();
		startAppAd.loadAd();
	}

	@Override
	public void onBackPressed() {
		// Showing the ad before finish makes it appear as this screen closes.
		showStartApp();
		this.finish();
	}
	
	/****Method to Calling Ad Mob banner add*******/
	public void load_ad_mob_banner() {
		// Relies on the current layout holding a lay_admob_banner container, since the banner is
		// built in code and added there.
		AdView adViewAdMobBanner = new AdView(this);
		adViewAdMobBanner.setAdSize(AdSize.BANNER);
		adViewAdMobBanner.setAdUnitId(getString(R.string.admob_banner_ad_id));
		RelativeLayout AdMobLayout = findViewById(R.id.lay_admob_banner);
		AdMobLayout.addView(adViewAdMobBanner);
		AdRequest adRequest = new AdRequest.Builder().build();
		adViewAdMobBanner.loadAd(adRequest);
	}
	/***********************************************/

	/*****Method to call admob interstitial ad (Full screen add)******/	
	public void admob_interstial() {
		
		Toast.makeText(this, "Ad is showing IN 2 seconds", Toast.LENGTH_LONG).show();		
		final InterstitialAd mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getResources().getString(R.string.admob_intertitial_ad_id));
		AdRequest adRequestInter = new AdRequest.Builder().build();
		
		mInterstitialAd.setAdListener(new AdListener() {
			
			// Showing from the load callback, guarded by isLoaded, makes sure show is only called
			// on an ad that has finished loading.
			public void onAdLoaded() {
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
			}
		});
		mInterstitialAd.loadAd(adRequestInter);
	}
	/***********************************************/
}
