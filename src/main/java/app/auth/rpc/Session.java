/*
 * Tracks pending sessions in a map guarded by this object's lock. register stores a new session
 * and schedules expire on the main looper after the timeout. codeSent records the verification id
 * and tells every joined caller; addCallback joins a later caller and replays a known id at once.
 * expire drops the session and, only with auto retrieval on, reports the timeout to its callers.
 */
package app.auth.rpc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Pending phone verification sessions by key. Later callers of a pending key join it; a session
 * expires after its timeout. Binder threads and the main looper both reach it.
 */
public final class Session {
    private final Context context;
    /**
     * Expiry runs on the main thread while other calls arrive on binder threads, hence the
     * synchronized methods.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, Pending> pending = new HashMap<>();

    private static final class Pending {
        final List<WrappedCallbacks> callers = new ArrayList<>();
        String verificationId;
    }

    public Session(Context context) {
        this.context = context;
    }

    public synchronized void register(String key, WrappedCallbacks callbacks, long timeoutMillis, boolean autoRetrieval) {
        Pending session = new Pending();
        session.callers.add(callbacks);
        // A second register for the same key replaces the old session; the old session's expiry
        // then finds a different object and does nothing.
        pending.put(key, session);
        handler.postDelayed(() -> expire(key, session, autoRetrieval), timeoutMillis);
    }

    private synchronized void expire(String key, Pending session, boolean autoRetrieval) {
        // A session removed or registered anew since is not this one.
        if (pending.get(key) != session) {
            return;
        }
        pending.remove(key);
        if (autoRetrieval) {
            for (WrappedCallbacks caller : session.callers) {
                // verificationId is still null if no code was sent before the timeout.
                caller.onVerificationTimeout(session.verificationId);
            }
        }
    }

    public synchronized boolean isPending(String key) {
        return pending.containsKey(key);
    }

    public synchronized void remove(String key) {
        pending.remove(key);
    }

    public synchronized void addCallback(WrappedCallbacks callbacks, String key) {
        // Callers must check isPending first; a key that is not pending leaves session null.
        Pending session = pending.get(key);
        session.callers.add(callbacks);
        if (session.verificationId != null) {
            callbacks.onCodeSent(session.verificationId);
        }
    }

    /** The app that asks for codes, named in the verifier hint. */
    public String current() {
        return context.getPackageName();
    }

    public synchronized void codeSent(String key, String verificationId) {
        Pending session = pending.get(key);
        // The answer may come after the session expired.
        if (session == null) {
            return;
        }
        session.verificationId = verificationId;
        for (WrappedCallbacks caller : session.callers) {
            caller.onCodeSent(verificationId);
        }
    }
}
