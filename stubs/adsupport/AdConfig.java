// Stand-in for the ad SDK's global configuration: feature flags (remote calls off by default) and
// the optional ad load listener.
package adsupport;

import java.util.EnumMap;
import java.util.Map;

public class AdConfig {
    public static final AdConfig INSTANCE = new AdConfig();

    public final Map<Flags, Boolean> flags = new EnumMap<>(Flags.class);
    public AdLoadListener loadListener;

    public AdConfig() {
        flags.put(Flags.remoteCallsEnabled, false);
    }
}
