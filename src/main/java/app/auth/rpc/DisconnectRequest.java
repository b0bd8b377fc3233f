/*
 * Reads a single token string; a null written by the sender arrives as a null field.
 */
package app.auth.rpc;

import android.os.Parcel;

/** Request for revoking a token (127), read from the parcel in field order. */
public final class DisconnectRequest {
    public static final ParcelUtil.Reader<DisconnectRequest> CREATOR = DisconnectRequest::new;

    public final String token;

    public DisconnectRequest(Parcel in) {
        this.token = in.readString();
    }
}
