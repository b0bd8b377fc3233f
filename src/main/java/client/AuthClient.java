/*
 * Turns auth operations into calls on the shared AuthBackend. Work bound to a token first goes
 * through a token refresh, and sending a code forwards the backend's outcome to the caller's
 * callbacks.
 */
package client;

import app.auth.rpc.AccountPayload;
import app.auth.rpc.AuthBackend;
import app.auth.rpc.ResponseCallback;
import app.auth.rpc.ResultForwarder;
import app.auth.rpc.WrappedCallbacks;
import request.GetOobCodeRequest;

/** The auth service's way to the sign-in server. */
public final class AuthClient {
    public final AuthBackend backend;

    public AuthClient(AuthBackend backend) {
        this.backend = backend;
    }

    /** Gets a fresh token for token and runs the operation with it. */
    public void withToken(String token, ResponseCallback operation) {
        // The payload carries only the token, with null as its second field; operation is handed
        // to the backend together with it.
        backend.refreshToken(new AccountPayload(token, null), operation);
    }

    public void sendCode(GetOobCodeRequest request, WrappedCallbacks callbacks) {
        // Each call builds a new ResultForwarder from the caller's callbacks and the fixed value
        // 1.
        backend.sendOobCode(request, new ResultForwarder(callbacks, 1));
    }
}
