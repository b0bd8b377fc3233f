// Stand-in for the ad SDK's listener proxy: counts how often it is notified.
package adsupport;

public class AdListenerProxy {
    public int notifyListenerCount;

    public void notifyListener() {
        notifyListenerCount++;
    }
}
