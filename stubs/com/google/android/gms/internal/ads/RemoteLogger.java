// Stand-in for the ad SDK's remote logger: a static lock, a static switch, and a remote end that
// is null until connected.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import wrapper.WrappedObject;

public class RemoteLogger {
    public static final Object lock = new Object();
    public static boolean enabled;

    public Remote remote;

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
