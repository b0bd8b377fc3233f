// Stand-in for the ad SDK's readiness tracker: a future completed when ready.
package adsupport;

import java.util.concurrent.CompletableFuture;

public class ReadinessTracker {
    public final CompletableFuture<Boolean> readyFuture = new CompletableFuture<>();
}
