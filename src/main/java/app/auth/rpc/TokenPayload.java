/*
 * Immutable pair of token and tenant id, both set once by the constructor.
 */
package app.auth.rpc;

/** A token to verify; R is the type of the server's answer. */
public final class TokenPayload<R> {
    public final String token;
    public final String tenantId;

    public TokenPayload(String token, String tenantId) {
        this.token = token;
        this.tenantId = tenantId;
    }
}
