// Stand-in for the ad SDK's view holder: a spacer view q and the parent n it goes into.
package com.google.android.gms.internal.ads;

import android.view.View;
import android.view.ViewGroup;

public class f3_2 {
    public View q;
    public ViewGroup n;
}
