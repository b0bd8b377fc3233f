// Stand-in for the ad SDK's CSI report: a URL and its params.
package com.google.android.gms.internal.ads;

import java.util.Map;

public class g_2 {
    private final String url;
    private final Map<String, String> params;

    public g_2(String url, Map<String, String> params) {
        this.url = url;
        this.params = params;
    }

    public String c() {
        return url;
    }

    public Map<String, String> d() {
        return params;
    }
}
