/*
 * Reads token then value as two strings; the parcel is read no further.
 */
package app.auth.rpc;

import android.os.Parcel;

/** Request for an account change with a token (106), read from the parcel in field order. */
public final class LinkRequest {
    public static final ParcelUtil.Reader<LinkRequest> CREATOR = LinkRequest::new;

    public final String token;
    public final String value;

    public LinkRequest(Parcel in) {
        this.token = in.readString();
        this.value = in.readString();
    }
}
