/*
 * Overrides only onCodeSent, routing it through Session.codeSent so every joined caller hears it;
 * other calls behave as in WrappedCallbacks built on the same callbacks and logger.
 */
package app.auth.rpc;

/** Tells a sent code to every caller of the session under key, not only the first. */
public class SessionCallback extends WrappedCallbacks {
    private final Session sessions;
    private final String key;

    public SessionCallback(Session sessions, WrappedCallbacks callbacks, String key) {
        super(callbacks.callbacks, callbacks.logger);
        this.sessions = sessions;
        this.key = key;
    }

    @Override
    public void onCodeSent(String verificationId) {
        sessions.codeSent(key, verificationId);
    }
}
