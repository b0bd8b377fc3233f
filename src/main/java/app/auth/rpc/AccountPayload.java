/*
 * Immutable holder for one account call's inputs; every instance ends up with all four fields set,
 * some possibly null.
 */
package app.auth.rpc;

/** An account identifier (an email or a token), with the password and kind of call where there are. */
public final class AccountPayload {
    public final String identifier;
    public final String password;
    public final String tenantId;
    public final int kind;

    public AccountPayload(String identifier, String password, String tenantId, int kind) {
        this.identifier = identifier;
        this.password = password;
        this.tenantId = tenantId;
        this.kind = kind;
    }

    public AccountPayload(String token, String tenantId) {
        // A token-only payload carries no password and kind 0.
        this(token, null, tenantId, 0);
    }
}
