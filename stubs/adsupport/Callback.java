// Stand-in for the ad SDK's one-argument callback.
package adsupport;

public interface Callback<T> {
    void call(T value);
}
