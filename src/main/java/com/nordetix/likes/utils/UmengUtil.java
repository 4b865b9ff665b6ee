/*
 * Reports like and skip events to Umeng analytics. The like event carries the caller's type code
 * as the string attribute "type". The skip event sends an empty attribute map.
 */
package com.nordetix.likes.utils;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class UmengUtil {
    /**
     * These fields are not final, so reassigning either one changes the event IDs sent from then
     * on.
     */
    public static String LIKE_AGENT = "like";
    public static String SKIP_AGENT = "skip";

    public static void likeAgent(Context context, int type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", String.valueOf(type));
        MobclickAgent.onEvent(context, LIKE_AGENT, map);
    }

    public static void skipAgent(Context context) {
        HashMap<String, String> map = new HashMap<>();
        MobclickAgent.onEvent(context, SKIP_AGENT, map);
    }
}
