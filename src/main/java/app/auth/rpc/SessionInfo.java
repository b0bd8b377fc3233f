/*
 * Reads key, forceResend, timeout and autoRetrieval in that order; hint is not in the parcel and
 * starts null.
 */
package app.auth.rpc;

import android.os.Parcel;

/** Request for a phone verification session, keyed by key (122), read from the parcel in field order. */
public final class SessionInfo {
    public static final ParcelUtil.Reader<SessionInfo> CREATOR = SessionInfo::new;

    public final String key;
    public final boolean forceResend;
    public final long timeoutMillis;
    public final boolean autoRetrieval;
    // Set by the service when the hint is attached, before the session is sent.
    public VerifierHint hint;

    public SessionInfo(Parcel in) {
        this.key = in.readString();
        // Booleans travel as ints; any non-zero value is true.
        this.forceResend = in.readInt() != 0;
        this.timeoutMillis = in.readLong();
        this.autoRetrieval = in.readInt() != 0;
    }
}
