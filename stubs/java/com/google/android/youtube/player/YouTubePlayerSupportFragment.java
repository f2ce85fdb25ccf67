// Stand-in for the YouTube Android Player API (not served by any registry): a support Fragment whose player keeps the cued video and its fullscreen state; no playback.
package com.google.android.youtube.player;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Plays no video: the view is text naming the cued video, and a tap on it toggles fullscreen once
 * the fullscreen button is shown.
 */
public class YouTubePlayerSupportFragment extends Fragment implements YouTubePlayer.Provider {

    private final Player player = new Player();

    /**
     * Hands the listener the player right away.
     */
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        // Ignores the developer key and reports success before initialize returns; the library
        // calls back later and can report failure instead.
        listener.onInitializationSuccess(this, player, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(inflater.getContext());
        // The fullscreen button: a tap on the player toggles fullscreen once it is shown.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player.showFullscreenButton) {
                    player.setFullscreen(!player.fullscreen);
                }
            }
        });
        view.setText(player.describe());
        return view;
    }

    private void showPlayer() {
        if (getView() != null) {
            ((TextView) getView()).setText(player.describe());
        }
    }

    private class Player implements YouTubePlayer {
        private String videoId;
        private boolean fullscreen;
        private boolean showFullscreenButton;
        private OnFullscreenListener onFullscreenListener;

        @Override
        public void cueVideo(String videoId) {
            this.videoId = videoId;
            showPlayer();
        }

        @Override
        public void setFullscreen(boolean fullscreen) {
            if (this.fullscreen != fullscreen) {
                this.fullscreen = fullscreen;
                showPlayer();
                if (onFullscreenListener != null) {
                    onFullscreenListener.onFullscreen(fullscreen);
                }
            }
        }

        @Override
        public void setShowFullscreenButton(boolean show) {
            this.showFullscreenButton = show;
        }

        @Override
        public void setOnFullscreenListener(OnFullscreenListener listener) {
            this.onFullscreenListener = listener;
        }

        String describe() {
            if (videoId == null) {
                return "YouTube: no video cued";
            }
            return "YouTube video " + videoId + (fullscreen ? " (fullscreen)" : "");
        }
    }
}
