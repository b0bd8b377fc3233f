// Stand-in for the ad SDK's CSI reporter: a queue of reports to send, base params, and the pings
// it was asked to send (a blocking queue, so a test can wait on the draining thread).
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class b_2 {
    public final BlockingQueue<g_2> a = new LinkedBlockingQueue<>();
    public final Map<String, String> b = new HashMap<>();
    public final BlockingQueue<g_2> pings = new LinkedBlockingQueue<>();

    public Map<String, String> a(Map<String, String> base, Map<String, String> params) {
        Map<String, String> merged = new LinkedHashMap<>(base);
        merged.putAll(params);
        return merged;
    }

    public void b(Map<String, String> params, String url) {
        pings.add(new g_2(url, params));
    }

    public void b(String key, String value) {
        b.put(key, value);
    }
}
