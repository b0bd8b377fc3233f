// Stand-in for the ad SDK's bridge to a video player, which holds the video controller.
package adsupport;

import com.google.android.gms.internal.ads.z1_2;

public class PlayerBridge {
    public final Player player = new Player();

    public static class Player {
        public final z1_2 controller = new z1_2();
    }
}
