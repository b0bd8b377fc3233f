/*
 * Decodes eight fields in fixed order: the phone number, a long timeout between two ints read as
 * booleans, then four strings.
 */
package app.auth.rpc;

import android.os.Parcel;

/** Request for a phone sign-in code (130), read from the parcel in field order. */
public final class GetRequest {
    public static final ParcelUtil.Reader<GetRequest> CREATOR = GetRequest::new;

    public final String phoneNumber;
    public final boolean forceResend;
    public final long timeoutMillis;
    public final boolean autoRetrieval;
    public final String token;
    public final String tenantId;
    public final String secondaryToken;
    public final String extraToken;

    public GetRequest(Parcel in) {
        this.phoneNumber = in.readString();
        // Any non-zero int counts as true, so 1 and -1 both set forceResend.
        this.forceResend = in.readInt() != 0;
        // shouldAttachHint in AuthServiceImpl attaches a hint only when this value is above 0.
        this.timeoutMillis = in.readLong();
        this.autoRetrieval = in.readInt() != 0;
        this.token = in.readString();
        this.tenantId = in.readString();
        this.secondaryToken = in.readString();
        this.extraToken = in.readString();
    }
}
