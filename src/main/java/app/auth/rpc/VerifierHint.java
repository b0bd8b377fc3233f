/*
 * Holds an app identifier and an int type, both set once in the constructor and never changed.
 */
package app.auth.rpc;

/** Tells the server which app asks for a phone code, so the code can be retrieved automatically. */
public final class VerifierHint {
    public final String app;
    public final int type;

    public VerifierHint(String app, int type) {
        this.app = app;
        this.type = type;
    }
}
