// Stand-in for the ad SDK's listener owner: passes each of its listeners to a callback.
package com.google.android.gms.internal.ads;

import adsupport.AdListenerProxy;
import adsupport.Callback;

import java.util.ArrayList;
import java.util.List;

public class i2_2 {
    public final List<AdListenerProxy> listeners = new ArrayList<>();

    public void F0(Callback<AdListenerProxy> callback) {
        for (AdListenerProxy listener : listeners) {
            callback.call(listener);
        }
    }
}
