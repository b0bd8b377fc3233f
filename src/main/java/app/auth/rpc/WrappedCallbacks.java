/*
 * Forwards each of the three callback kinds to the caller's AuthCallbacks and catches
 * RemoteException on each one. A caller that has died or cannot be reached therefore only produces
 * a WARNING log entry and never breaks the service code that reports to it.
 */
package app.auth.rpc;

import android.os.RemoteException;

import java.util.logging.Level;
import java.util.logging.Logger;

/** The caller's callbacks, with a RemoteException logged instead of thrown. */
public class WrappedCallbacks {
    /**
     * Only RemoteException is caught, so any other exception thrown by these callbacks still
     * reaches whoever called onResult, onCodeSent or onVerificationTimeout.
     */
    final AuthCallbacks callbacks;
    final Logger logger;

    public WrappedCallbacks(AuthCallbacks callbacks, Logger logger) {
        this.callbacks = callbacks;
        this.logger = logger;
    }

    public void onResult(String answer) {
        try {
            callbacks.onResult(answer);
        } catch (RemoteException e) {
            logger.log(Level.WARNING, "onResult could not reach the caller", e);
        }
    }

    public void onCodeSent(String verificationId) {
        try {
            callbacks.onCodeSent(verificationId);
        } catch (RemoteException e) {
            logger.log(Level.WARNING, "onCodeSent could not reach the caller", e);
        }
    }

    public void onVerificationTimeout(String verificationId) {
        try {
            callbacks.onVerificationTimeout(verificationId);
        } catch (RemoteException e) {
            logger.log(Level.WARNING, "onVerificationTimeout could not reach the caller", e);
        }
    }
}
