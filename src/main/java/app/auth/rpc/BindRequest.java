/*
 * Holds a token and a value, read as two strings in that order; either is null if the sender wrote
 * a null string.
 */
package app.auth.rpc;

import android.os.Parcel;

/** Request for an account change with a token (131), read from the parcel in field order. */
public final class BindRequest {
    public static final ParcelUtil.Reader<BindRequest> CREATOR = BindRequest::new;

    public final String token;
    public final String value;

    public BindRequest(Parcel in) {
        this.token = in.readString();
        this.value = in.readString();
    }
}
