// Stand-in for a releasable ad SDK resource: counts its runs.
package adsupport;

public class Releasable {
    public int releaseCount;

    public void release() {
        releaseCount++;
    }
}
