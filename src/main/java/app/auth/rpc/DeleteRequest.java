/*
 * Holds only the token; deleteAccount checks it is non-empty inside update and sends no value.
 */
package app.auth.rpc;

import android.os.Parcel;

/** Request for deleting the account (112), read from the parcel in field order. */
public final class DeleteRequest {
    public static final ParcelUtil.Reader<DeleteRequest> CREATOR = DeleteRequest::new;

    public final String token;

    public DeleteRequest(Parcel in) {
        this.token = in.readString();
    }
}
