/*
 * Keeps the session id, token and accepted privacy version as strings in the private "user_config"
 * preferences of the app context. Each getter reads the file afresh, and each setter writes one
 * key with apply, which returns at once and saves in the background.
 */
package com.fenmevik.component.commonsdk.utils.save;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenmevik.component.commonsdk.utils.AppUtil;

/**
 * The user's session, token and accepted privacy version, kept across runs.
 */
public class UserConfigUtil {
    private static final String NAME = "user_config";
    private static final String SESSION_ID = "session_id";
    private static final String TOKEN = "token";
    private static final String PRIVACY_VERSION = "privacy_version";

    private static SharedPreferences preferences() {
        return AppUtil.getApp().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getSessionId() {
        // An empty string when no session was stored, as for the token.
        return preferences().getString(SESSION_ID, "");
    }

    public static void setSessionId(String sessionId) {
        preferences().edit().putString(SESSION_ID, sessionId).apply();
    }

    public static String getToken() {
        return preferences().getString(TOKEN, "");
    }

    public static void setToken(String token) {
        preferences().edit().putString(TOKEN, token).apply();
    }

    public static String getPrivacyVersion() {
        // "0" when no version has been stored yet.
        return preferences().getString(PRIVACY_VERSION, "0");
    }

    public static void setPrivacyVersion(String version) {
        preferences().edit().putString(PRIVACY_VERSION, version).apply();
    }
}
