/*
 * Carries the reset code, the new password and the tenant id; confirmReset requires code and
 * password to be non-empty, while tenantId may be null.
 */
package app.auth.rpc;

import android.os.Parcel;

/** Request for a password reset code and the new password (123), read from the parcel in field order. */
public final class ConfirmRequest {
    public static final ParcelUtil.Reader<ConfirmRequest> CREATOR = ConfirmRequest::new;

    public final String code;
    public final String password;
    public final String tenantId;

    public ConfirmRequest(Parcel in) {
        this.code = in.readString();
        this.password = in.readString();
        this.tenantId = in.readString();
    }
}
