/*
 * Marshals each callback into a parcel holding the interface token and one string, then transacts
 * it with the matching code without waiting for a reply.
 */
package app.auth.rpc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Sends AuthCallbacks calls to a callbacks binder in another process, one-way. */
final class AuthCallbacksProxy implements AuthCallbacks {
    private final IBinder remote;

    AuthCallbacksProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void onResult(String answer) throws RemoteException {
        send(1, answer);
    }

    @Override
    public void onCodeSent(String verificationId) throws RemoteException {
        send(2, verificationId);
    }

    @Override
    public void onVerificationTimeout(String verificationId) throws RemoteException {
        send(3, verificationId);
    }

    private void send(int code, String value) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeString(value);
            // FLAG_ONEWAY with a null reply parcel makes the call return at once, so nothing the
            // receiver does is reported back here.
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            // Recycled in finally, so the pooled parcel is returned even when transact throws.
            data.recycle();
        }
    }
}
