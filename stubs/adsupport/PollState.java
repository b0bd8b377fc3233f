// Stand-in for the ad SDK's poll state: whether a poll is scheduled.
package adsupport;

public class PollState {
    public boolean scheduled;
}
