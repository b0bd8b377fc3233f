/*
 * Acts as both the request writer and the callbacks object of a test. send writes the interface
 * token, a leading 1 and the fields, then the callbacks binder, and each callback appends a tagged
 * line to answers. The static send lets a test pass another token or another callbacks binder. The
 * constructor attaches this binder under the AuthCallbacks descriptor, so a service in the same
 * process can reach it as a local interface.
 */
package app.auth.rpc;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A caller of the auth service as a client app is: it binds the service, writes requests and records the answers. */
public final class AuthTestClient extends Binder implements AuthCallbacks {
    /**
     * The interface token the service expects first; any other token is refused, as the refusals
     * test checks.
     */
    public static final String SERVICE = "com.google.firebase.auth.api.internal.IFirebaseAuthService";

    /**
     * Entries read "result x", "codeSent x" or "timeout x" in order of arrival, and tests compare
     * the whole list.
     */
    public final List<String> answers = new ArrayList<>();

    public AuthTestClient() {
        // Registering under DESCRIPTOR lets queryLocalInterface return this object, so the service
        // can call it directly instead of sending transactions.
        attachInterface(this, DESCRIPTOR);
    }

    /** Binds AuthService through its intent, as the host does. */
    public static IBinder bind() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuthService.class);
        // onBind is called directly on the created service with the same intent, so no
        // ServiceConnection is involved.
        return Robolectric.buildService(AuthService.class, intent).create().get().onBind(intent);
    }

    /**
     * Sends one request: the interface token, 1 and the request's fields (an Object[] is a nested
     * object, written the same way), then the callbacks binder.
     */
    public static boolean send(IBinder service, String token, int code, IBinder callbacks, Object... fields) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(token);
            write(data, fields);
            data.writeStrongBinder(callbacks);
            // Flags 0 makes this a two-way call, so the reply can carry any exception the service
            // wrote.
            boolean handled = service.transact(code, data, reply, 0);
            if (handled) {
                // Rethrows what the service threw, as a client's proxy does.
                reply.readException();
            }
            return handled;
        } finally {
            // Both parcels are recycled even when transact or readException throws.
            data.recycle();
            reply.recycle();
        }
    }

    public boolean send(IBinder service, int code, Object... fields) throws RemoteException {
        // Sends with the service's own token and this client as the callbacks binder.
        return send(service, SERVICE, code, this, fields);
    }

    private static void write(Parcel data, Object[] fields) {
        data.writeInt(1);
        for (Object field : fields) {
            if (field instanceof Object[]) {
                write(data, (Object[]) field);
            } else if (field instanceof Boolean) {
                // Booleans go out as int 1 or 0; Long is checked before Integer, so a timeout
                // passed as a long is written as a long.
                data.writeInt((Boolean) field ? 1 : 0);
            } else if (field instanceof Long) {
                data.writeLong((Long) field);
            } else if (field instanceof Integer) {
                data.writeInt((Integer) field);
            } else {
                // Anything else is cast to String: null lands here and is written as a null
                // string, while any other type throws ClassCastException.
                data.writeString((String) field);
            }
        }
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public void onResult(String answer) {
        answers.add("result " + answer);
    }

    @Override
    public void onCodeSent(String verificationId) {
        answers.add("codeSent " + verificationId);
    }

    @Override
    public void onVerificationTimeout(String verificationId) {
        answers.add("timeout " + verificationId);
    }
}
