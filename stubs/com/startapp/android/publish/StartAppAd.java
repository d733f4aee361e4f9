// Stand-in for StartApp's StartAppAd, not the real SDK: loadAd holds one ad, showAd logs it and uses it up.
package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

public class StartAppAd {
	private boolean loaded;

	public StartAppAd(Context context) {
	}

	public void loadAd() {
		loaded = true;
	}

	public void showAd() {
		if (loaded)
			Log.i("StartApp", "ad shown");
		loaded = false;
	}
}
