// Stand-in for the ad SDK's error sink: keeps the last error event.
package com.google.android.gms.internal.ads;

import adsupport.ErrorEvent;

public class h8 {
    public ErrorEvent lastEvent;

    public void v(ErrorEvent event) {
        lastEvent = event;
    }
}
