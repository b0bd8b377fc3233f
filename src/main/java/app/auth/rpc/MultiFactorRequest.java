/*
 * Reads a token, then optional ActionSettings behind a presence flag, then the tenant id; when the
 * flag is 0 no settings fields are read, so tenantId comes right after the flag.
 */
package app.auth.rpc;

import android.os.Parcel;

import model.ActionSettings;

/** Request for an email code of the settings' type (128), read from the parcel in field order. */
public final class MultiFactorRequest {
    public static final ParcelUtil.Reader<MultiFactorRequest> CREATOR = MultiFactorRequest::new;

    public final String token;
    public final ActionSettings settings;
    public final String tenantId;

    public MultiFactorRequest(Parcel in) {
        this.token = in.readString();
        this.settings = ParcelUtil.readTypedObject(in, ActionSettings.CREATOR);
        this.tenantId = in.readString();
    }
}
