/*
 * Reads a single token string and nothing else, the same layout as ListRequest and DeleteRequest.
 */
package app.auth.rpc;

import android.os.Parcel;

/** Request for an account query (117), read from the parcel in field order. */
public final class ProvideRequest {
    public static final ParcelUtil.Reader<ProvideRequest> CREATOR = ProvideRequest::new;

    public final String token;

    public ProvideRequest(Parcel in) {
        this.token = in.readString();
    }
}
