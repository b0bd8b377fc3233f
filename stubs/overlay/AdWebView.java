// Stand-in for the ad SDK's ad web view: counts close preparations and hands out its overlay.
package overlay;

public class AdWebView {
    public int prepareCloseCount;
    public AdOverlay adOverlay;

    public void prepareClose() {
        prepareCloseCount++;
    }

    public AdOverlay getAdOverlay() {
        return adOverlay;
    }
}
