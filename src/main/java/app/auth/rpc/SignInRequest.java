/*
 * Reads token then value as two strings, the same layout as LinkRequest and BindRequest; either is
 * null if null was written.
 */
package app.auth.rpc;

import android.os.Parcel;

/** Request for an account change with a token (105), read from the parcel in field order. */
public final class SignInRequest {
    public static final ParcelUtil.Reader<SignInRequest> CREATOR = SignInRequest::new;

    public final String token;
    public final String value;

    public SignInRequest(Parcel in) {
        this.token = in.readString();
        this.value = in.readString();
    }
}
