// Stand-in for the ad SDK's event handler: its sink keeps every map it is given.
package adsupport;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public class EventHandler {
    public final List<Map<?, ?>> received = new ArrayList<>();
    public final Consumer<Map<?, ?>> sink = received::add;
}
