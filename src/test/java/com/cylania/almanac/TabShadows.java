package com.cylania.almanac;

import android.app.TabActivity;
import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityGroup;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Host set-up, not app code: shadows that implement nothing, registered in robolectric.properties
 * in place of Robolectric's own tab shadows, so that the real TabActivity, TabHost and TabSpec run
 * and Luck's tabs and views are in its window.
 */
public final class TabShadows {
	/**
	 * TabActivity extends ActivityGroup; the empty body leaves every call to the real Android
	 * code.
	 */
	@Implements(TabActivity.class)
	public static class RealTabActivity extends ShadowActivityGroup {
	}

	/**
	 * TabHost is a ViewGroup, so it extends the ViewGroup shadow.
	 */
	@Implements(TabHost.class)
	public static class RealTabHost extends ShadowViewGroup {
	}

	@Implements(TabHost.TabSpec.class)
	public static class RealTabSpec {
	}
}
