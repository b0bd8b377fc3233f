/*
 * Reads the token, then the value; setAccount checks the token inside update and sends the value
 * unchecked with kind 9.
 */
package app.auth.rpc;

import android.os.Parcel;

/** Request for setting an account value (124), read from the parcel in field order. */
public final class SetRequest {
    public static final ParcelUtil.Reader<SetRequest> CREATOR = SetRequest::new;

    public final String token;
    public final String value;

    public SetRequest(Parcel in) {
        this.token = in.readString();
        this.value = in.readString();
    }
}
