/*
 * Reads the email, then optional ActionSettings; a presence flag of 0 leaves settings null and
 * reads nothing more.
 */
package app.auth.rpc;

import android.os.Parcel;

import model.ActionSettings;

/** Request for an email code with optional settings (126), read from the parcel in field order. */
public final class OobEmailRequest {
    public static final ParcelUtil.Reader<OobEmailRequest> CREATOR = OobEmailRequest::new;

    public final String email;
    public final ActionSettings settings;

    public OobEmailRequest(Parcel in) {
        this.email = in.readString();
        this.settings = ParcelUtil.readTypedObject(in, ActionSettings.CREATOR);
    }
}
