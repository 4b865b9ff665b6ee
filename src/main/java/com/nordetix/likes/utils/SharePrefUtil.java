/*
 * Wraps one private SharedPreferences file named instaAccess, opened through the application
 * instance, with typed getters and setters. Each setter saves with apply. Each getter falls back
 * to a value from DefualValue when the key is absent. Key holds the key names used with this
 * store, covering login session data, auto-like and auto-follow settings, ad-video limits and a
 * second set of child-account fields.
 */
package com.nordetix.likes.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.nordetix.likes.RcApplication;

public class SharePrefUtil{

	/**
	 * Looked up on every call. Android caches the preferences object per file name, so all methods
	 * share one store.
	 */
	private static SharedPreferences getPref(){
		return RcApplication.getInstance().getSharedPreferences("instaAccess",
				Context.MODE_PRIVATE);
	}

	public static void setString(String key, String value){
		SharedPreferences pref = getPref();
		// apply updates memory at once and writes to disk in the background. A getter called right
		// after sees the new value, but a process kill before the write finishes can lose it.
		pref.edit().putString(key, value).apply();
	}

	public static String getString(String key){
		// An absent key yields an empty string, so callers cannot tell a missing value from a
		// stored empty one.
		return getPref().getString(key, DefualValue.STRINGDEFAUL);
	}

	public static void setInt(String key, int value){
		SharedPreferences pref = getPref();
		pref.edit().putInt(key, value).apply();
	}

	public static int getInt(String key){
		return getPref().getInt(key, DefualValue.INTDEFAUL);
	}

	/**
	 * Use this overload when zero is a meaningful stored value.
	 */
	public static int getInt(String key, int defaultValue){
		return getPref().getInt(key, defaultValue);
	}

	public static void setLong(String key, long value){
		SharedPreferences pref = getPref();
		pref.edit().putLong(key, value).apply();
	}

	public static long getLong(String key){
		// The default is the int 0 widened to long. Preferences keep each value's stored type, so
		// reading a key written with setInt throws ClassCastException.
		return getPref().getLong(key, DefualValue.INTDEFAUL);
	}

	public static void setBoolean(String key, boolean value){
		SharedPreferences pref = getPref();
		pref.edit().putBoolean(key, value).apply();
	}

	public static boolean getBoolean(String key){
		return getPref().getBoolean(key, DefualValue.BOOLEANDEFAUL);
	}

	public static boolean getRelease() {
		// The fallback is ENVIRONMENT_RELEASE. That field is not final, so code that assigns it
		// changes what this returns for an unset key.
		return getPref().getBoolean(Key.IS_RELEASE, DefualValue.ENVIRONMENT_RELEASE);
	}

	/**
	 * This is an instance method, unlike the rest, so calling it requires a SharePrefUtil object.
	 */
	public void setRelease(boolean isRelease) {
		SharedPreferences pref = getPref();
		pref.edit().putBoolean(Key.IS_RELEASE, isRelease).apply();
	}

	/**
	 * Holds the key names. The CHILD_ keys store a second account's token, name, id, picture and
	 * cookies under a chile_ prefix, parallel to ACCESSTOKEN through COOKIES.
	 */
	public static final class Key {
		public static final String ACCESSTOKEN = "accessToken";
		public static final String USERNAME = "userName";
		public static final String USERID = "userId";
		public static final String USERPROFILEPIC = "userProfilePic";
		public static final String COOKIES = "Cookies";
		public static final String LASTSAVELIKESPEED = "lastsavelikespeed";//上次保存的速度值
		public static final String LASTSAVEHOUR = "lastsavehour";//上次保存的小时值

		public static final String MANUAL_FOLLOW_SPEED = "manualFollowerSpeed";
		public static final String MANUAL_LIKE_SPEED = "manualLikeSpeed";
		public static final String STOPTIME = "stopTime";
		public static final String IS_RELEASE = "is_release";
		public static final String FIRST_LOGIN = "first_login"; //首次登录标识

		public static final String AD_VIDE0_LEAVE_TIMES = "ad_video_leavetimes";//广告视频剩余次数
		public static final String AD_VIDE0_MAXGOLD = "ad_video_maxgold"; //广告视频赠送最大金币
		public static final String AD_VIDE0_MINGOLD = "ad_video_mingold"; //广告视频赠送最小金币
		public static final String AD_VIDE0_MAXNUM = "ad_video_maxnum";//看广告获取金币的最大次数
		public static final String AD_VIDE0_MINTIME = "ad_video_mintime";//广告视频间隔最小时间
		public static final String START_COUNT_DOWN_TIME = "start_count_down_time"; //开始倒计时的时间

		public static final String AD_VIDE0_LAST_SHOW = "ad_video_last_show";//最近一次看广告的时间
		public static final String ALL_LIKES_COUNT = "all_likes_count"; //总喜欢数目
        public static final String AUTO_LIKE_SWITCH_FLAG = "auto_like_switch_flag"; //是否开启自动点赞
		public static final String AUTO_LIKE_TYPE = "auto_like_type"; //自动点赞类型
		public static final String AUTO_LIKE_NUM = "auto_like_num";//自动点赞数值
		public static final String AUTO_LIKE_INTERVAL = "auto_like_interval";
		public static final String AUTO_LIKE_CYCLE =  "auto_like_cycle";
		public static final String AUTO_FOLLOW_SWITCH_FLAG = "auto_follow_switch_flag"; //是否开启自动关注
		public static final String AUTO_FOLLOW_TYPE = "auto_follow_type"; //自动关注类型
		public static final String AUTO_FOLLOW_NUM = "auto_follow_num";//自动关注数值
		public static final String AUTO_FOLLOW_INTERVAL = "auto_follow_interval";
		public static final String AUTO_FOLLOW_CYCLE =  "auto_follow_cycle";
		public static final String CHILD_ACCESSTOKEN = "chile_accessToken";
		public static final String CHILD_USERNAME = "chile_userName";
		public static final String CHILD_USERID = "chile_userId";
		public static final String CHILD_USERPROFILEPIC = "chile_userProfilePic";
		public static final String CHILD_COOKIES = "chile_Cookies";
	}

	public static final class DefualValue {
		public static final int INTDEFAUL = 0;
		public static final boolean BOOLEANDEFAUL = false;
		public static final String STRINGDEFAUL = "";
		public static boolean ENVIRONMENT_RELEASE = true; // true:正式环境 false:测试环境
	}
}
