// Stand-in for the ad SDK's CSI report: a URL and its params.
package com.google.android.gms.internal.ads;

import java.util.Map;

public class CsiReport {
    private final String url;
    private final Map<String, String> params;

    public CsiReport(String url, Map<String, String> params) {
        this.url = url;
        this.params = params;
    }

    public String url() {
        return url;
    }

    public Map<String, String> params() {
        return params;
    }
}
