/*
 * Wraps one private preferences file named "school", reached through the application context, so
 * every object from getInstance sees the same values. Writes use apply, which updates the values
 * in memory at once and saves them to disk in the background. Unset keys read as "" or false.
 */
package obtarel.vidhalay.dpwsajmer.utility;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The session values of the logged-in user.
 */
public class SharePrefrence {
    private final SharedPreferences preferences;

    private SharePrefrence(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("school", Context.MODE_PRIVATE);
    }

    public static SharePrefrence getInstance(Context context) {
        return new SharePrefrence(context);
    }

    /** The value, or "" when the key is unset. */
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
