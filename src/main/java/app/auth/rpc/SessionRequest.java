/*
 * Reads optional ActionSettings first, then token and email; with a 0 presence flag the token
 * string follows the flag directly, so the flag must always be written.
 */
package app.auth.rpc;

import android.os.Parcel;

import model.ActionSettings;

/** Request for an email code for a signed-in account (135), read from the parcel in field order. */
public final class SessionRequest {
    public static final ParcelUtil.Reader<SessionRequest> CREATOR = SessionRequest::new;

    public final ActionSettings settings;
    public final String token;
    public final String email;

    public SessionRequest(Parcel in) {
        this.settings = ParcelUtil.readTypedObject(in, ActionSettings.CREATOR);
        this.token = in.readString();
        this.email = in.readString();
    }
}
