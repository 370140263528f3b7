// Stand-in for the GSYVideoPlayer exo2 module (tv.danmaku.ijk.media.exo2), written for this project.
// Named as the player kind; no decoder runs here.
package tv.danmaku.ijk.media.exo2;

public class Exo2PlayerManager {
}
