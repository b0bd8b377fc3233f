// Stand-in for the ad SDK's video controller: counts play and pause calls; t is its flag.
package com.google.android.gms.internal.ads;

public class VideoController {
    public boolean t;
    public int playCount;
    public int pauseCount;

    public void play() {
        playCount++;
    }

    public void pause() {
        pauseCount++;
    }
}
