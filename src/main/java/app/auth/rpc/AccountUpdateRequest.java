/*
 * Reads two strings in fixed order, token then value; the sender must write them in that order, or
 * the two fields silently swap.
 */
package app.auth.rpc;

import android.os.Parcel;

/** Request for updating an account value (129), read from the parcel in field order. */
public final class AccountUpdateRequest {
    public static final ParcelUtil.Reader<AccountUpdateRequest> CREATOR = AccountUpdateRequest::new;

    public final String token;
    public final String value;

    public AccountUpdateRequest(Parcel in) {
        this.token = in.readString();
        this.value = in.readString();
    }
}
