/*
 * Reads the email, then the tenant id, the same two-string layout as ResetRequest; either field is
 * null if the sender wrote a null string.
 */
package app.auth.rpc;

import android.os.Parcel;

/** Request for an email submitted without a password (119), read from the parcel in field order. */
public final class RecaptchaRequest {
    public static final ParcelUtil.Reader<RecaptchaRequest> CREATOR = RecaptchaRequest::new;

    public final String email;
    public final String tenantId;

    public RecaptchaRequest(Parcel in) {
        this.email = in.readString();
        this.tenantId = in.readString();
    }
}
