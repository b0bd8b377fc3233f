package androidx.fragment.app;

import app.auth.rpc.ResponseCallback;
import app.auth.rpc.ResultForwarder;
import app.auth.rpc.WrappedCallbacks;
import client.AuthClient;

/** With the token it is given, links a credential (a Credential or a PhonePayload) to the account. */
public class h0_2 implements ResponseCallback {
    private final AuthClient client;
    private final Object credential;
    private final WrappedCallbacks callbacks;

    public h0_2(AuthClient client, Object credential, WrappedCallbacks callbacks) {
        this.client = client;
        this.credential = credential;
        this.callbacks = callbacks;
    }

    @Override
    public void onSuccess(String token) {
        client.backend.link(token, credential, new ResultForwarder(callbacks, 0));
    }
}
