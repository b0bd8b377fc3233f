// Stand-in for the ad SDK's error event, carrying only its code.
package adsupport;

public class ErrorEvent {
    public final int code;

    public ErrorEvent(int code) {
        this.code = code;
    }
}
