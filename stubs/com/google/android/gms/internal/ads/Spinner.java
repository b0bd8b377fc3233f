// Stand-in for the ad SDK's loading spinner: its view and parent, frame-grab state, jank threshold
// in ms and CSI reporter.
package com.google.android.gms.internal.ads;

import android.graphics.Bitmap;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

public class Spinner {
    public boolean shouldDetach;
    public boolean frameGrabbed;
    public boolean spinning;
    public View view;
    public ViewGroup container;
    public Bitmap frame;
    public TextureView textureView;
    public long jankThresholdMillis;
    public CsiReporter csiReporter;
}
