/*
 * Reads the token, an optional PhoneInfo and then tenantId; the tenant string always follows the
 * PhoneInfo's fields, or directly follows a 0 flag when there are none.
 */
package app.auth.rpc;

import android.os.Parcel;

import model.PhoneInfo;

/** Request for linking a verified phone (132), read from the parcel in field order. */
public final class OobRequest {
    public static final ParcelUtil.Reader<OobRequest> CREATOR = OobRequest::new;

    public final String token;
    public final PhoneInfo phoneInfo;
    public final String tenantId;

    public OobRequest(Parcel in) {
        this.token = in.readString();
        this.phoneInfo = ParcelUtil.readTypedObject(in, PhoneInfo.CREATOR);
        this.tenantId = in.readString();
    }
}
