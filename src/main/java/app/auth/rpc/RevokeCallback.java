/*
 * Fixes kind 3, which ResultForwarder reports through onResult.
 */
package app.auth.rpc;

/** Answers a revoke. */
public class RevokeCallback extends ResultForwarder {
    public RevokeCallback(WrappedCallbacks callbacks) {
        super(callbacks, 3);
    }
}
