package com.beldetro.pro.helpers;

import android.util.Log;

public class Logger {

    private static final String TAG = "BeldeTro";

    // The SDK talks to the production hosts; the dev hosts are not used by this build.
    public static boolean isDev() {
        return false;
    }

    // Turns Smack's stanza debugger on when true.
    public static boolean isLogsEnabled() {
        return false;
    }

    /**
     * Logs under the "BeldeTro" tag. String.valueOf turns a null message into the text "null".
     */
    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void error(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void exception(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
