/*
 * Reads the email, then the tenant id; resetPassword requires a non-empty email and copies both
 * into a code request.
 */
package app.auth.rpc;

import android.os.Parcel;

/** Request for a password reset email (103), read from the parcel in field order. */
public final class ResetRequest {
    public static final ParcelUtil.Reader<ResetRequest> CREATOR = ResetRequest::new;

    public final String email;
    public final String tenantId;

    public ResetRequest(Parcel in) {
        this.email = in.readString();
        this.tenantId = in.readString();
    }
}
