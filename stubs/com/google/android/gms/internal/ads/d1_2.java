// Stand-in for the ad SDK's close listener, holding the ad web view to close.
package com.google.android.gms.internal.ads;

import overlay.AdWebView;

public class d1_2 {
    public final AdWebView a = new AdWebView();
}
