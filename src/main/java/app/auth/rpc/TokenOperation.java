/*
 * Second step of AuthServiceImpl.update: withToken calls onSuccess with a fresh token, which goes
 * to the backend update with the stored kind and value.
 */
package app.auth.rpc;

import client.AuthClient;

/** With the token it is given, sets the account field named by kind to value. */
public class TokenOperation implements ResponseCallback {
    private final AuthClient client;
    private final String value;
    private final WrappedCallbacks callbacks;
    private final int kind;

    public TokenOperation(AuthClient client, String value, WrappedCallbacks callbacks, int kind) {
        this.client = client;
        this.value = value;
        this.callbacks = callbacks;
        this.kind = kind;
    }

    @Override
    public void onSuccess(String token) {
        // The forwarder's kind is 0, so the update answer arrives as a result.
        client.backend.update(token, kind, value, new ResultForwarder(callbacks, 0));
    }
}
