/*
 * Bundles the tokens, phone number and tenant of a phone sign-in request, all final once
 * constructed.
 */
package request;

import app.auth.rpc.VerifierHint;

/** Asks the server to send a sign-in code to phoneNumber. */
public final class StartSignInRequest {
    public final String token;
    public final String phoneNumber;
    public final String tenantId;
    public final String secondaryToken;
    public final String extraToken;
    /**
     * Starts as null and is assigned after construction only when a hint applies, following the
     * same rule as in StartSecondFactorRequest.
     */
    public VerifierHint verifierHint;

    public StartSignInRequest(String token, String phoneNumber, String tenantId, String secondaryToken, String extraToken) {
        this.token = token;
        this.phoneNumber = phoneNumber;
        this.tenantId = tenantId;
        this.secondaryToken = secondaryToken;
        this.extraToken = extraToken;
    }
}
