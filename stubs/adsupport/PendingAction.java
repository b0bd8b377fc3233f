// Stand-in for a pending ad SDK action: counts its runs.
package adsupport;

public class PendingAction {
    public int performCount;

    public void perform() {
        performCount++;
    }
}
