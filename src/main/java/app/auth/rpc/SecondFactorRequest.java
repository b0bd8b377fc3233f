/*
 * Decodes the same layout as GetRequest, except that the first field is an optional PhoneFactor
 * instead of a phone number string.
 */
package app.auth.rpc;

import android.os.Parcel;

import model.PhoneFactor;

/** Request for a second factor code (133), read from the parcel in field order. */
public final class SecondFactorRequest {
    public static final ParcelUtil.Reader<SecondFactorRequest> CREATOR = SecondFactorRequest::new;

    public final PhoneFactor factor;
    public final boolean forceResend;
    public final long timeoutMillis;
    public final boolean autoRetrieval;
    public final String token;
    public final String tenantId;
    public final String secondaryToken;
    public final String extraToken;

    public SecondFactorRequest(Parcel in) {
        // A 0 flag leaves factor null and reads no factor fields, so forceResend is read right
        // after the flag.
        this.factor = ParcelUtil.readTypedObject(in, PhoneFactor.CREATOR);
        // Any non-zero int reads as true.
        this.forceResend = in.readInt() != 0;
        this.timeoutMillis = in.readLong();
        this.autoRetrieval = in.readInt() != 0;
        this.token = in.readString();
        this.tenantId = in.readString();
        this.secondaryToken = in.readString();
        this.extraToken = in.readString();
    }
}
