// Stand-in for the ad SDK's app-state listener; it only needs an identity to be removed by.
package adsupport;

public class AppStateListener {
}
