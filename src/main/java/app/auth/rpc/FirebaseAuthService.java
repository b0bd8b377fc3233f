package app.auth.rpc;

import android.os.IInterface;

/** The auth service's remote interface; its calls are the transaction codes of FirebaseAuthServiceStub. */
public interface FirebaseAuthService extends IInterface {
}
