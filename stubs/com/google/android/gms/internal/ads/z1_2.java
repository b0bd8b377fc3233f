// Stand-in for the ad SDK's video controller: counts play (b) and pause (k) calls; t is its flag.
package com.google.android.gms.internal.ads;

public class z1_2 {
    public boolean t;
    public int bCount;
    public int kCount;

    public void b() {
        bCount++;
    }

    public void k() {
        kCount++;
    }
}
