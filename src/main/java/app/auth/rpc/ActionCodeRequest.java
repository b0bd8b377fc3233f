/*
 * Reads value before token, the reverse of most sibling requests, so a sender writing the token
 * first would swap the two fields.
 */
package app.auth.rpc;

import android.os.Parcel;

/** Request for an account change with a token (114), read from the parcel in field order. */
public final class ActionCodeRequest {
    public static final ParcelUtil.Reader<ActionCodeRequest> CREATOR = ActionCodeRequest::new;

    public final String value;
    public final String token;

    public ActionCodeRequest(Parcel in) {
        this.value = in.readString();
        this.token = in.readString();
    }
}
