/*
 * Second step of a token call: when the fresh token arrives, onSuccess passes it and the stored
 * kind to the backend lookup.
 */
package app.auth.rpc;

import client.AuthClient;

/** With the token it is given, looks up the account (kind names the query) and answers the caller. */
public class QueryTask implements ResponseCallback {
    private final AuthClient client;
    private final WrappedCallbacks callbacks;
    private final int kind;

    public QueryTask(AuthClient client, WrappedCallbacks callbacks, int kind) {
        this.client = client;
        this.callbacks = callbacks;
        this.kind = kind;
    }

    @Override
    public void onSuccess(String token) {
        // Kind 0 here always reports the lookup as a result.
        client.backend.lookup(token, kind, new ResultForwarder(callbacks, 0));
    }
}
