/*
 * Reads the token, then the tenant id; unlike TokenRequest it carries a tenant, read as the second
 * string.
 */
package app.auth.rpc;

import android.os.Parcel;

/** Request for a token refresh (109), read from the parcel in field order. */
public final class RefreshRequest {
    public static final ParcelUtil.Reader<RefreshRequest> CREATOR = RefreshRequest::new;

    public final String token;
    public final String tenantId;

    public RefreshRequest(Parcel in) {
        this.token = in.readString();
        this.tenantId = in.readString();
    }
}
