// Stand-in for the ad SDK's loading spinner: its view and parent, frame-grab state, jank threshold
// p in ms and CSI reporter n.
package com.google.android.gms.internal.ads;

import android.graphics.Bitmap;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

public class z0_2 {
    public boolean r;
    public boolean B;
    public boolean u;
    public View A;
    public ViewGroup m;
    public Bitmap z;
    public TextureView q;
    public long p;
    public b_2 n;
}
