/*
 * Each step implements onSuccess to pass the answer on to its next step.
 */
package app.auth.rpc;

/** Takes the sign-in server's answer to one call. */
public interface ResponseCallback {
    void onSuccess(String answer);
}
