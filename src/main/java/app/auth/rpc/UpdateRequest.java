/*
 * Holds the token and new email of an email change, filled by reading two strings from an incoming
 * parcel.
 */
package app.auth.rpc;

import android.os.Parcel;

/** Request for an email change (116), read from the parcel in field order. */
public final class UpdateRequest {
    public static final ParcelUtil.Reader<UpdateRequest> CREATOR = UpdateRequest::new;

    public final String token;
    public final String email;

    public UpdateRequest(Parcel in) {
        // The read order must match the writer's order, so swapping these two lines would swap
        // token and email.
        this.token = in.readString();
        this.email = in.readString();
    }
}
