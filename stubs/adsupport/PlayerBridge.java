// Stand-in for the ad SDK's bridge to a video player, which holds the video controller.
package adsupport;

import com.google.android.gms.internal.ads.VideoController;

public class PlayerBridge {
    public final Player player = new Player();

    public static class Player {
        public final VideoController controller = new VideoController();
    }
}
