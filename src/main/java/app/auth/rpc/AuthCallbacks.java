/*
 * The contract the service uses to report back: a final answer, a sent verification id, or a
 * timeout for that id. The proxy maps each method to its code.
 */
package app.auth.rpc;

import android.os.IInterface;
import android.os.RemoteException;

/** What the auth service tells its caller. Transaction codes 1, 2 and 3, in this order. */
public interface AuthCallbacks extends IInterface {
    String DESCRIPTOR = "com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks";

    void onResult(String answer) throws RemoteException;

    void onCodeSent(String verificationId) throws RemoteException;

    void onVerificationTimeout(String verificationId) throws RemoteException;
}
