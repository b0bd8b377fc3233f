/*
 * Reads the token, then a PhoneInfo through ParcelUtil, so a zero presence flag before the phone
 * fields leaves phoneInfo null and reads none of its fields.
 */
package app.auth.rpc;

import android.os.Parcel;

import model.PhoneInfo;

/** Request for finishing a phone enrollment (134), read from the parcel in field order. */
public final class EnrollRequest {
    public static final ParcelUtil.Reader<EnrollRequest> CREATOR = EnrollRequest::new;

    public final String token;
    public final PhoneInfo phoneInfo;

    public EnrollRequest(Parcel in) {
        this.token = in.readString();
        this.phoneInfo = ParcelUtil.readTypedObject(in, PhoneInfo.CREATOR);
    }
}
