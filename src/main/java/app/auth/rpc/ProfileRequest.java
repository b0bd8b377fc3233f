/*
 * Reads the token, then the display name; updateProfile checks only the token, so a null or empty
 * display name is sent as the value.
 */
package app.auth.rpc;

import android.os.Parcel;

/** Request for a display name change (111), read from the parcel in field order. */
public final class ProfileRequest {
    public static final ParcelUtil.Reader<ProfileRequest> CREATOR = ProfileRequest::new;

    public final String token;
    public final String displayName;

    public ProfileRequest(Parcel in) {
        this.token = in.readString();
        this.displayName = in.readString();
    }
}
