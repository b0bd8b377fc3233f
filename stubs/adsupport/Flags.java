// Stand-in for the ad SDK's feature flag keys.
package adsupport;

public enum Flags {
    remoteCallsEnabled
}
