/*
 * Stores the Application in a static field on onCreate; getInstance gives null before that.
 */
package com.nordetix.likes;

import android.app.Application;

public class RcApplication extends Application {

	private static RcApplication instance;

	public static RcApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}
}
