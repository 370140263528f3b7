// Stand-in for the GSYVideoPlayer exo2 module (tv.danmaku.ijk.media.exo2), written for this project.
// Named as the cache kind; nothing is cached here.
package tv.danmaku.ijk.media.exo2;

public class ExoPlayerCacheManager {
}
