/*
 * Hands the binding host a new AuthServiceImpl, built on this service as its Context.
 */
package app.auth.rpc;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The auth service as the host binds it. */
public class AuthService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return new AuthServiceImpl(this);
    }
}
