// Stand-in for com.google.android.youtube.player.YouTubePlayerFragment (YouTube Android Player API, a
// video service not served here): a plain framework fragment whose view is an empty black surface;
// initialize answers at once with its player (no key is checked, nothing is loaded).
package com.google.android.youtube.player;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class YouTubePlayerFragment extends Fragment implements YouTubePlayer.Provider {
    public final YouTubePlayer player = new YouTubePlayer();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View surface = new View(inflater.getContext());
        surface.setBackgroundColor(Color.BLACK);
        return surface;
    }

    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        // Calls back before returning; the API answers asynchronously.
        listener.onInitializationSuccess(this, player, false);
    }
}
