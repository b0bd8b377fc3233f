// Stand-in for an ad SDK object with a single action: counts its w runs.
package com.google.android.gms.internal.ads;

public class o0_2 {
    public int wCount;

    public void w() {
        wCount++;
    }
}
