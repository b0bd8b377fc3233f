/*
 * Behaves exactly as QueryTask, looking up the account with kind and answering as a result.
 */
package app.auth.rpc;

import client.AuthClient;

/** Looks up the account of the token that a finished enrollment returns. */
public class EnrollCallback extends QueryTask {
    public EnrollCallback(AuthClient client, WrappedCallbacks callbacks, int kind) {
        super(client, callbacks, kind);
    }
}
