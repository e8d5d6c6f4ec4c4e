// Stand-in for the YouTube Android Player API 1.2.2's
// com.google.android.youtube.player.YouTubePlayerSupportFragment (no registry serves the API),
// made an androidx Fragment because the app hosts it in an androidx FragmentManager. Once the
// fragment has its view and initialize() was called, it reports success with a player that renders
// nothing: cueVideo/loadVideo/play and full-screen changes are reported to the player's listeners
// (onLoading, onLoaded(videoId), onVideoStarted, onFullscreen) on the main looper, as the real one does.
package com.google.android.youtube.player;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class YouTubePlayerSupportFragment extends Fragment implements YouTubePlayer.Provider {
    private YouTubePlayer.OnInitializedListener initListener;
    private View playerView;

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        initListener = listener;
        initPlayer();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        playerView = new FrameLayout(inflater.getContext());
        initPlayer();
        return playerView;
    }

    private void initPlayer() {
        if (playerView == null || initListener == null)
            return;
        final YouTubePlayer.OnInitializedListener listener = initListener;
        initListener = null;
        // Always reports success with wasRestored false. The real fragment can report a failure,
        // and passes true when the player comes back from saved state.
        post(() -> listener.onInitializationSuccess(this, new Player(), false));
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /**
     * This player never calls onAdStarted, onVideoEnded or onError. The real one sends them for
     * ads, at a video's end and on playback failures.
     */
    private static class Player implements YouTubePlayer {
        private OnFullscreenListener fullscreenListener;
        private PlayerStateChangeListener stateListener;
        private String videoId;
        private boolean playing;
        private boolean fullscreen;
        private boolean showFullscreenButton = true;
        private int fullscreenControlFlags;
        private PlayerStyle style = PlayerStyle.DEFAULT;

        @Override
        public void cueVideo(String videoId) {
            this.videoId = videoId;
            playing = false;
            post(() -> {
                if (stateListener != null) {
                    stateListener.onLoading();
                    stateListener.onLoaded(videoId);
                }
            });
        }

        @Override
        public void loadVideo(String videoId) {
            cueVideo(videoId);
            play();
        }

        @Override
        public void play() {
            if (videoId == null || playing)
                return;
            playing = true;
            post(() -> {
                if (stateListener != null)
                    stateListener.onVideoStarted();
            });
        }

        @Override
        public void setFullscreen(boolean fullscreen) {
            if (this.fullscreen == fullscreen)
                return;
            this.fullscreen = fullscreen;
            post(() -> {
                if (fullscreenListener != null)
                    fullscreenListener.onFullscreen(fullscreen);
            });
        }

        @Override
        public void setOnFullscreenListener(OnFullscreenListener listener) {
            fullscreenListener = listener;
        }

        /**
         * These settings and the two below are kept but never read, so they change nothing. The
         * real player applies them to its controls and full-screen handling.
         */
        @Override
        public void setFullscreenControlFlags(int flags) {
            fullscreenControlFlags = flags;
        }

        @Override
        public void setPlayerStyle(PlayerStyle style) {
            this.style = style;
        }

        @Override
        public void setShowFullscreenButton(boolean show) {
            showFullscreenButton = show;
        }

        @Override
        public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
            stateListener = listener;
        }
    }
}
