/*
 * Prints the launcher activity's view tree after a full Robolectric start. start takes the
 * activity class named in the launch intent, and asSubclass fails if it is not an Activity. print
 * then walks the views depth first, adding two spaces of indent per level.
 */
package com.taltarel.sim.identification;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as a phone's launcher does and prints its screen: mvn -q test -Dtest=Launch */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
		System.out.println(activity.getClass().getSimpleName() + " resumed, showing:");
		// Child 0 of android.R.id.content is the root view that setContentView installed.
		print(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), "  ");
	}

	private static void print(View view, String indent) {
		// Views without an id have no resource entry name, and getResourceEntryName would throw
		// for them.
		String id = view.getId() == View.NO_ID ? "" : " " + view.getResources().getResourceEntryName(view.getId());
		String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
		System.out.println(indent + view.getClass().getSimpleName() + id + text);
		// Recurses into each child in order, so the lines come out in the same order as the
		// layout.
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
	}
}
