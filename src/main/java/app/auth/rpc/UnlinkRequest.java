/*
 * Reads the token, then the provider; unlink requires a non-empty provider and sends it as the
 * value with kind 4.
 */
package app.auth.rpc;

import android.os.Parcel;

/** Request for unlinking a provider (108), read from the parcel in field order. */
public final class UnlinkRequest {
    public static final ParcelUtil.Reader<UnlinkRequest> CREATOR = UnlinkRequest::new;

    public final String token;
    public final String provider;

    public UnlinkRequest(Parcel in) {
        this.token = in.readString();
        this.provider = in.readString();
    }
}
