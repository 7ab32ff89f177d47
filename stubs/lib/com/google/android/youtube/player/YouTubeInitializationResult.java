// Stand-in for com.google.android.youtube.player.YouTubeInitializationResult (YouTube Android Player
// API, not served here): the outcome of a failed initialization; the stand-in player never fails.
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.Dialog;

/**
 * Abstract class here; the YouTube Player API's is an enum.
 */
public abstract class YouTubeInitializationResult {
    public abstract boolean isUserRecoverableError();

    public abstract Dialog getErrorDialog(Activity activity, int requestCode);
}
