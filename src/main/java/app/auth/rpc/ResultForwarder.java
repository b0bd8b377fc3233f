/*
 * Last step of each call chain: it decides by kind which caller callback receives the answer.
 */
package app.auth.rpc;

/** Hands the server's answer to the caller: as a sent code for kinds 5, 6 and 7, else as a result. */
public class ResultForwarder implements ResponseCallback {
    private final WrappedCallbacks callbacks;
    private final int kind;

    public ResultForwarder(WrappedCallbacks callbacks, int kind) {
        this.callbacks = callbacks;
        this.kind = kind;
    }

    @Override
    public void onSuccess(String answer) {
        // Example: kind 0, 3 or 9 reaches onResult; only kinds 5, 6 and 7 reach onCodeSent.
        if (kind == 5 || kind == 6 || kind == 7) {
            callbacks.onCodeSent(answer);
        } else {
            callbacks.onResult(answer);
        }
    }
}
