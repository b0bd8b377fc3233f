/*
 * Holds a sign-in token and a tenant id, filled by reading two strings from an incoming parcel.
 */
package app.auth.rpc;

import android.os.Parcel;

/** Request for custom token sign-in (102), read from the parcel in field order. */
public final class VerifyRequest {
    public static final ParcelUtil.Reader<VerifyRequest> CREATOR = VerifyRequest::new;

    public final String token;
    public final String tenantId;

    public VerifyRequest(Parcel in) {
        this.token = in.readString();
        // The tenant id may be null; a null string written by the caller reads back as null.
        this.tenantId = in.readString();
    }
}
