package com.beldetro.pro.helpers;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's own preferences: the app id given to BeldeTro.init, the XMPP resource, and what the
 * repos keep (current user, settings). Values that were never saved come back as null.
 */
public class PreferenceHelper {

    private static final String PREFS_NAME = "beldetro_sdk";
    private static Context context;

    /**
     * Must run before any get or save, because prefs() reads the context kept here. The
     * application context is kept so no Activity is held.
     */
    public static void init(Context mContext, String appId) {
        context = mContext.getApplicationContext();
        save("appId", appId);
    }

    public static String getAppID() {
        return get("appId");
    }

    public static String getResource() {
        return get("resource");
    }

    public static String getPlatform() {
        return get("platform");
    }

    public static String getLanguage() {
        return get("language");
    }

    /**
     * Stored as decimal text, e.g. 42 is saved as "42".
     */
    public static void saveLastDeliveredMessageId(int messageId) {
        save("lastDeliveredMessageId", String.valueOf(messageId));
    }

    public static String get(String key) {
        return prefs().getString(key, null);
    }

    /**
     * apply() changes the in-memory value at once and writes to disk later, so a get right after
     * sees the new value.
     */
    public static void save(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    private static SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
