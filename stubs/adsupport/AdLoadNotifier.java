// Stand-in for the ad SDK's load notifier: the config whose listener is told, the pending request
// and the context to wrap.
package adsupport;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public class AdLoadNotifier {
    public AdConfig config;
    public AtomicReference<?> requestRef;
    public Context context;
}
