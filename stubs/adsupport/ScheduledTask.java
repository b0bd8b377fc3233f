// Stand-in for a scheduled ad SDK task: counts its runs.
package adsupport;

public class ScheduledTask {
    public int fireCount;

    public void fire() {
        fireCount++;
    }
}
