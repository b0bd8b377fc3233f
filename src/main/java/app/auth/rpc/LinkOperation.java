/*
 * Runs as the second step after a token fetch: onSuccess receives the token and passes it, with
 * the stored credential, to the backend link call.
 */
package app.auth.rpc;

import client.AuthClient;

/** With the token it is given, links a credential (a Credential or a PhonePayload) to the account. */
public class LinkOperation implements ResponseCallback {
    private final AuthClient client;
    private final Object credential;
    private final WrappedCallbacks callbacks;

    public LinkOperation(AuthClient client, Object credential, WrappedCallbacks callbacks) {
        this.client = client;
        this.credential = credential;
        this.callbacks = callbacks;
    }

    @Override
    public void onSuccess(String token) {
        // Kind 0 sends the link answer back through onResult.
        client.backend.link(token, credential, new ResultForwarder(callbacks, 0));
    }
}
