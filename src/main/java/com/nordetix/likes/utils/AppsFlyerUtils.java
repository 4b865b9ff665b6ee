/*
 * Sends fixed-name analytics events to AppsFlyer. Each public method fires one event with no
 * attached values, and both private overloads end in a single trackEvent call.
 */
package com.nordetix.likes.utils;

import com.appsflyer.AppsFlyerLib;
import com.nordetix.likes.RcApplication;

import java.util.Map;

public class AppsFlyerUtils {
    private static void onEvent(String eventName) {
        onEvent(eventName, null);
    }
    /**
     * Every event passes the application-wide instance from RcApplication as its context, so
     * callers need no Context of their own.
     */
    private static void onEvent(String eventName, Map<String, Object> eventValues) {
        AppsFlyerLib.getInstance().trackEvent(RcApplication.getInstance(), eventName, eventValues);
    }

    public static void loginSuccessEvent(){
    	onEvent("login_success");
	}
	public static void likes_10Event(){
		onEvent("likes_10");
	}
	public static void likes_30Event() {
		onEvent("likes_30");
	}
	public static void likes_100Event(){
		onEvent("likes_100");
	}

	public static void getlikes_successEvent(){
		onEvent("getlikes_success");
	}
}
