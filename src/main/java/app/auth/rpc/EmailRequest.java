/*
 * Reads email, password and tenant id, three strings in that order; the sender must match that
 * order exactly, since the parcel carries no field names.
 */
package app.auth.rpc;

import android.os.Parcel;

/** Request for an email account with its password (121), read from the parcel in field order. */
public final class EmailRequest {
    public static final ParcelUtil.Reader<EmailRequest> CREATOR = EmailRequest::new;

    public final String email;
    public final String password;
    public final String tenantId;

    public EmailRequest(Parcel in) {
        this.email = in.readString();
        this.password = in.readString();
        this.tenantId = in.readString();
    }
}
