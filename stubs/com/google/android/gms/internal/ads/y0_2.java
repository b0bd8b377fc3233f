// Stand-in for the ad SDK's concrete spinner.
package com.google.android.gms.internal.ads;

public class y0_2 extends Spinner {
}
