// Stand-in for the ad SDK's service registry: clock, app-state monitor and remote logger.
package core;

import adsupport.AppStateListener;

import android.os.SystemClock;

import com.google.android.gms.internal.ads.RemoteLogger;

import java.util.ArrayList;
import java.util.List;

public class Services {
    public static final Services INSTANCE = new Services();

    public final Clock clock = new Clock();
    public final AppStateMonitor appStateMonitor = new AppStateMonitor();
    public RemoteLogger remoteLogger;

    public static class Clock {
        public long now() {
            return SystemClock.uptimeMillis();
        }
    }

    public static class AppStateMonitor {
        public final List<AppStateListener> listeners = new ArrayList<>();
    }
}
