/*
 * Reads email, password and tenant id as three strings in this order, the same layout as
 * EmailRequest, so the two parcels decode alike.
 */
package app.auth.rpc;

import android.os.Parcel;

/** Request for reauthentication with email and password (107), read from the parcel in field order. */
public final class ReauthRequest {
    public static final ParcelUtil.Reader<ReauthRequest> CREATOR = ReauthRequest::new;

    public final String email;
    public final String password;
    public final String tenantId;

    public ReauthRequest(Parcel in) {
        this.email = in.readString();
        this.password = in.readString();
        this.tenantId = in.readString();
    }
}
