// Stand-in for an ad SDK object acted on through a static call: counts J0 runs on it.
package com.google.android.gms.internal.ads;

public class f1_2 {
    public int j0Count;

    public static void J0(f1_2 target) {
        target.j0Count++;
    }
}
