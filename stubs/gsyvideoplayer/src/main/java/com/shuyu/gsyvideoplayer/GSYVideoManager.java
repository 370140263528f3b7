// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), written for this project.
// Knows the player that plays now and the one in full screen.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    private GSYBaseVideoPlayer currentPlayer;
    private GSYBaseVideoPlayer fullscreenPlayer;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public static void releaseAllVideos() {
        GSYBaseVideoPlayer player = INSTANCE.currentPlayer;
        INSTANCE.currentPlayer = null;
        if (player != null) {
            player.release();
        }
    }

    /** Takes the full-screen player back to its place; false when none is in full screen. */
    public static boolean backFromWindowFull(Context context) {
        GSYBaseVideoPlayer player = INSTANCE.fullscreenPlayer;
        return player != null && player.quitFullscreen();
    }

    public long getDuration() {
        return currentPlayer == null ? 0 : currentPlayer.getDuration();
    }

    public void setCurrentPlayer(GSYBaseVideoPlayer player) {
        currentPlayer = player;
    }

    public void setFullscreenPlayer(GSYBaseVideoPlayer player) {
        fullscreenPlayer = player;
    }

    public void forget(GSYBaseVideoPlayer player) {
        if (currentPlayer == player) {
            currentPlayer = null;
        }
        if (fullscreenPlayer == player) {
            fullscreenPlayer = null;
        }
    }
}
