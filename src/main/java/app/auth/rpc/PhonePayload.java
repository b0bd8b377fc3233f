/*
 * Immutable bundle of the fields a phone link needs; LinkOperation accepts it as its credential
 * object and passes it on unchanged.
 */
package app.auth.rpc;

/** A verified phone credential to link to the account of token. */
public final class PhonePayload {
    public final String token;
    public final String verificationId;
    public final String code;
    public final String tenantId;

    public PhonePayload(String token, String verificationId, String code, String tenantId) {
        this.token = token;
        this.verificationId = verificationId;
        this.code = code;
        this.tenantId = tenantId;
    }
}
