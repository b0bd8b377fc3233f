/*
 * Reads the code, then the tenant id, as strings; this class does no checking, so an empty code
 * passes on to whatever handles it.
 */
package app.auth.rpc;

import android.os.Parcel;

/** Request for applying an out-of-band code (120), read from the parcel in field order. */
public final class CodeRequest {
    public static final ParcelUtil.Reader<CodeRequest> CREATOR = CodeRequest::new;

    public final String code;
    public final String tenantId;

    public CodeRequest(Parcel in) {
        this.code = in.readString();
        this.tenantId = in.readString();
    }
}
