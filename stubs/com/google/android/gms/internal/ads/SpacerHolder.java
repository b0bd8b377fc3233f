// Stand-in for the ad SDK's view holder: a spacer view and the container it goes into.
package com.google.android.gms.internal.ads;

import android.view.View;
import android.view.ViewGroup;

public class SpacerHolder {
    public View spacer;
    public ViewGroup container;
}
