/*
 * Wraps the parcel's single SessionInfo, read through ParcelUtil so that a zero presence flag
 * leaves info null.
 */
package app.auth.rpc;

import android.os.Parcel;

/** Request for a phone verification session (122), read from the parcel in field order. */
public final class AccountRequest {
    public static final ParcelUtil.Reader<AccountRequest> CREATOR = AccountRequest::new;

    public final SessionInfo info;

    public AccountRequest(Parcel in) {
        this.info = ParcelUtil.readTypedObject(in, SessionInfo.CREATOR);
    }
}
