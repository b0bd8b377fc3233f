// Stand-in for the ad SDK's close listener, holding the ad web view to close.
package com.google.android.gms.internal.ads;

import overlay.AdWebView;

public class CloseListener {
    public final AdWebView webView = new AdWebView();
}
