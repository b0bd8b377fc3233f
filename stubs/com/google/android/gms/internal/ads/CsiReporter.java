// Stand-in for the ad SDK's CSI reporter: a queue of reports to send, base params, and the pings
// it was asked to send (a blocking queue, so a test can wait on the draining thread).
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class CsiReporter {
    public final BlockingQueue<CsiReport> queue = new LinkedBlockingQueue<>();
    public final Map<String, String> baseParams = new HashMap<>();
    public final BlockingQueue<CsiReport> pings = new LinkedBlockingQueue<>();

    public Map<String, String> mergeParams(Map<String, String> base, Map<String, String> params) {
        Map<String, String> merged = new LinkedHashMap<>(base);
        merged.putAll(params);
        return merged;
    }

    public void sendPing(Map<String, String> params, String url) {
        pings.add(new CsiReport(url, params));
    }

    public void addBaseParam(String key, String value) {
        baseParams.put(key, value);
    }
}
