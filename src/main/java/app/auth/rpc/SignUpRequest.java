/*
 * Reads the token, then an optional Credential through ParcelUtil; a 0 presence flag leaves
 * credential null and ends the read.
 */
package app.auth.rpc;

import android.os.Parcel;

import model.Credential;

/** Request for linking an email credential (104), read from the parcel in field order. */
public final class SignUpRequest {
    public static final ParcelUtil.Reader<SignUpRequest> CREATOR = SignUpRequest::new;

    public final String token;
    public final Credential credential;

    public SignUpRequest(Parcel in) {
        this.token = in.readString();
        this.credential = ParcelUtil.readTypedObject(in, Credential.CREATOR);
    }
}
