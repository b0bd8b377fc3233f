/*
 * Adds no behaviour of its own: it passes the client, callbacks and kind unchanged to QueryTask.
 */
package app.auth.rpc;

import client.AuthClient;

/** Looks up the account of the token that a custom-token sign-in returns. */
public class VerifyCallback extends QueryTask {
    public VerifyCallback(AuthClient client, WrappedCallbacks callbacks, int kind) {
        super(client, callbacks, kind);
    }
}
