// Stand-in for an ad SDK object with a single action: counts its B0 runs.
package com.google.android.gms.internal.ads;

public class n1_2 {
    public int b0Count;

    public void B0() {
        b0Count++;
    }
}
