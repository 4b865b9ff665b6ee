/*
 * Reports the screen size in pixels, read either from an Activity's default display or from the
 * application resources' display metrics.
 */
package com.nordetix.likes.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

public class DensityUtil {
	/**
	 * Fills a fresh DisplayMetrics from the window's default display, so the pixel counts reflect
	 * that display at call time.
	 */
	public static int getWindowWidth(Activity activity) {
		DisplayMetrics mDisplayMetrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay()
				.getMetrics(mDisplayMetrics);
		return mDisplayMetrics.widthPixels;
	}

	public static int getWindowHeigth(Activity activity) {
		DisplayMetrics mDisplayMetrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay()
				.getMetrics(mDisplayMetrics);
		return mDisplayMetrics.heightPixels;
	}

	/**
	 * Reads the application context's resources, so any Context works and no Activity window is
	 * needed.
	 */
	public static int getWindowWidth(Context context) {
		return context.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
	}

	public static int getWindowHeigth(Context context) {
		return context.getApplicationContext().getResources().getDisplayMetrics().heightPixels;
	}
}
