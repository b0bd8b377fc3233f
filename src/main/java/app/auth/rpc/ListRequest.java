/*
 * Holds only a token read as one string, which is null if the sender wrote null.
 */
package app.auth.rpc;

import android.os.Parcel;

/** Request for an account query (113), read from the parcel in field order. */
public final class ListRequest {
    public static final ParcelUtil.Reader<ListRequest> CREATOR = ListRequest::new;

    public final String token;

    public ListRequest(Parcel in) {
        this.token = in.readString();
    }
}
