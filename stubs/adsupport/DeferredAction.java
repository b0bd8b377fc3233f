// Stand-in for a deferred ad SDK action: counts its runs.
package adsupport;

public class DeferredAction {
    public int performCount;

    public void perform() {
        performCount++;
    }
}
