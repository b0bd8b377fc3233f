// Stand-in for the ad SDK's remote logger: a static lock b, a static switch c, and a remote end a
// that is null until connected.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import wrapper.WrappedObject;

public class y_2 {
    public static final Object b = new Object();
    public static boolean c;

    public Remote a;

    /** Keeps every object passed to submit, then throws if marked dead. */
    public static class Remote {
        public boolean dead;
        public final List<WrappedObject> submitted = new ArrayList<>();

        public void submit(WrappedObject object) throws RemoteException {
            submitted.add(object);
            if (dead) {
                throw new RemoteException("remote logger is dead");
            }
        }
    }
}
