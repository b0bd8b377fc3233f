/*
 * Behaves as QueryTask with kind fixed at 0, so unlike VerifyCallback it takes no kind argument.
 */
package callback;

import app.auth.rpc.QueryTask;
import app.auth.rpc.WrappedCallbacks;
import client.AuthClient;

/** Looks up the account of the token that a reauthentication returns. */
public class ReauthCallback extends QueryTask {
    public ReauthCallback(AuthClient client, WrappedCallbacks callbacks) {
        super(client, callbacks, 0);
    }
}
