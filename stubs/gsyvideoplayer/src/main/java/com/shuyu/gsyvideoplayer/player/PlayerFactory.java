// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), written for this project.
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {
    private static Class<?> playManager;

    public static void setPlayManager(Class<?> playManager) {
        PlayerFactory.playManager = playManager;
    }

    /**
     * This gives null until set here; the library falls back to its IJK player manager.
     */
    public static Class<?> getPlayManager() {
        return playManager;
    }
}
