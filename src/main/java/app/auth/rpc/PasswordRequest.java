/*
 * Reads the token, then the new password; changePassword requires both to be non-empty, checking
 * the password first and the token inside update.
 */
package app.auth.rpc;

import android.os.Parcel;

/** Request for a password change (115), read from the parcel in field order. */
public final class PasswordRequest {
    public static final ParcelUtil.Reader<PasswordRequest> CREATOR = PasswordRequest::new;

    public final String token;
    public final String password;

    public PasswordRequest(Parcel in) {
        this.token = in.readString();
        this.password = in.readString();
    }
}
