// Stand-in for com.google.android.youtube.player.YouTubePlayer (YouTube Android Player API, a video
// service not served here): cueVideo keeps the id of the video cued, which getCuedVideo gives back.
package com.google.android.youtube.player;

/**
 * A class here; the API's is an interface.
 */
public class YouTubePlayer {
    private String cuedVideo;

    public void cueVideo(String videoId) {
        cuedVideo = videoId;
    }

    public String getCuedVideo() {
        return cuedVideo;
    }

    public interface Provider {
    }

    public interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }
}
