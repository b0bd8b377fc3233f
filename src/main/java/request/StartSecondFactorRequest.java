/*
 * Bundles the tokens, the factor's uid and key, and the tenant of a second-factor code request.
 * Everything is final except verifierHint, which stays null until it is set separately.
 */
package request;

import app.auth.rpc.VerifierHint;

/** Asks the server to send a code to the phone of a second factor. */
public final class StartSecondFactorRequest {
    public final String token;
    public final String factorUid;
    public final String factorKey;
    public final String tenantId;
    public final String secondaryToken;
    public final String extraToken;
    /**
     * Left mutable and null so a hint is attached only when it is wanted; AuthServiceTest shows
     * shouldAttachHint needs a nonzero timeout and auto-retrieval.
     */
    public VerifierHint verifierHint;

    public StartSecondFactorRequest(String token, String factorUid, String factorKey, String tenantId, String secondaryToken, String extraToken) {
        this.token = token;
        this.factorUid = factorUid;
        this.factorKey = factorKey;
        this.tenantId = tenantId;
        this.secondaryToken = secondaryToken;
        this.extraToken = extraToken;
    }
}
