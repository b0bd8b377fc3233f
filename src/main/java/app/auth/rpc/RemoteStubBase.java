/*
 * Subclasses supply a descriptor and implement dispatchTransaction; onTransact filters what
 * reaches it.
 */
package app.auth.rpc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base of a Binder stub attached under one interface descriptor. Call codes are checked against
 * that descriptor before they reach dispatchTransaction; system codes go to Binder itself.
 */
public abstract class RemoteStubBase extends Binder implements IInterface {
    private final String descriptor;

    protected RemoteStubBase(String descriptor) {
        this.descriptor = descriptor;
        // attachInterface makes callers in the same process get this object itself rather than a
        // proxy.
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION are system codes, such as the interface query, so they
        // skip the descriptor check.
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        // Throws SecurityException when the parcel's interface token differs from the descriptor,
        // so that call never reaches dispatch.
        data.enforceInterface(descriptor);
        return dispatchTransaction(code, data, reply, flags);
    }

    public abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags);
}
