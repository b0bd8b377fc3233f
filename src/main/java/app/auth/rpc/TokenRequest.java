/*
 * Reads only the token; getAccessToken requires it to be non-empty and answers through onResult
 * with kind 0.
 */
package app.auth.rpc;

import android.os.Parcel;

/** Request for the token to refresh (101), read from the parcel in field order. */
public final class TokenRequest {
    public static final ParcelUtil.Reader<TokenRequest> CREATOR = TokenRequest::new;

    public final String token;

    public TokenRequest(Parcel in) {
        this.token = in.readString();
    }
}
