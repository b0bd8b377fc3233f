/*
 * Implements the service's calls. Each call checks its request's required fields, wraps the
 * caller's callbacks with the shared logger, and starts work on the shared AuthClient. Token-based
 * account changes first obtain a fresh token through client.withToken and then run a
 * TokenOperation, which sends the update with the kind that each method picks. Answers return
 * through ResultForwarder, which reports kinds 0 and 9 as results. The Session table is built from
 * the service's context when the service is created.
 */
package app.auth.rpc;

import android.content.Context;

import java.util.Objects;
import java.util.logging.Logger;

import checks.Preconditions;
import client.AuthClient;
import request.ApplyCodeRequest;
import request.GetOobCodeRequest;

/** The auth service: the calls that FirebaseAuthServiceStub hands on, and the state they share. */
public class AuthServiceImpl extends FirebaseAuthServiceStub {
    /**
     * Shared by every WrappedCallbacks this service creates.
     */
    static final Logger logger = Logger.getLogger(AuthServiceImpl.class.getName());

    /**
     * One client per service instance; every call goes through it or its backend.
     */
    final AuthClient client = new AuthClient(new AuthBackend());
    final Session sessions;

    public AuthServiceImpl(Context context) {
        this.sessions = new Session(context);
    }

    /** A verifier hint goes with a phone code only when it may be retrieved automatically in time. */
    static boolean shouldAttachHint(long timeoutMillis, boolean autoRetrieval) {
        // Example: a timeout of 60000 with auto retrieval on attaches a hint; a timeout of 0 or
        // less, or auto retrieval off, does not.
        return autoRetrieval && timeoutMillis > 0;
    }

    void getAccessToken(TokenRequest request, AuthCallbacks callbacks) {
        // Checks run before any client call, so an invalid request throws to the caller and no
        // server call starts.
        Objects.requireNonNull(request, "null reference");
        Preconditions.checkNotEmpty(request.token);
        Objects.requireNonNull(callbacks, "null reference");
        WrappedCallbacks wrapped = new WrappedCallbacks(callbacks, logger);
        // Kind 0 makes the forwarder report the answer through onResult.
        client.withToken(request.token, new ResultForwarder(wrapped, 0));
    }

    void resetPassword(ResetRequest request, AuthCallbacks callbacks) {
        Objects.requireNonNull(request, "null reference");
        Preconditions.checkNotEmpty(request.email);
        Objects.requireNonNull(callbacks, "null reference");
        WrappedCallbacks wrapped = new WrappedCallbacks(callbacks, logger);
        GetOobCodeRequest oobCodeRequest = new GetOobCodeRequest(1);
        oobCodeRequest.email = request.email;
        oobCodeRequest.tenantId = request.tenantId;
        // The wrapped callbacks go straight to sendCode, with no ResultForwarder between.
        client.sendCode(oobCodeRequest, wrapped);
    }

    void confirmReset(ConfirmRequest request, AuthCallbacks callbacks) {
        Objects.requireNonNull(request, "null reference");
        Preconditions.checkNotEmpty(request.code);
        Preconditions.checkNotEmpty(request.password);
        Objects.requireNonNull(callbacks, "null reference");
        WrappedCallbacks wrapped = new WrappedCallbacks(callbacks, logger);
        ApplyCodeRequest applyCodeRequest = new ApplyCodeRequest();
        applyCodeRequest.code = request.code;
        applyCodeRequest.password = request.password;
        applyCodeRequest.tenantId = request.tenantId;
        // This calls the backend directly with no token step; kind 9 is not 5, 6 or 7, so the
        // answer arrives as a result, not as a sent code.
        client.backend.applyCode(applyCodeRequest, new ResultForwarder(wrapped, 9));
    }

    void unlink(UnlinkRequest request, AuthCallbacks callbacks) {
        Objects.requireNonNull(request, "null reference");
        Preconditions.checkNotEmpty(request.provider);
        // Kind 4; the provider becomes the value to set.
        update(request.token, request.provider, callbacks, 4);
    }

    void updateProfile(ProfileRequest request, AuthCallbacks callbacks) {
        Objects.requireNonNull(request, "null reference");
        // displayName is not checked, so a null or empty name still goes to the update.
        update(request.token, request.displayName, callbacks, 5);
    }

    void deleteAccount(DeleteRequest request, AuthCallbacks callbacks) {
        Objects.requireNonNull(request, "null reference");
        // Kind 6 sends no value.
        update(request.token, null, callbacks, 6);
    }

    void changePassword(PasswordRequest request, AuthCallbacks callbacks) {
        Objects.requireNonNull(request, "null reference");
        Preconditions.checkNotEmpty(request.password);
        update(request.token, request.password, callbacks, 7);
    }

    void updateEmail(UpdateRequest request, AuthCallbacks callbacks) {
        Objects.requireNonNull(request, "null reference");
        Preconditions.checkNotEmpty(request.email);
        update(request.token, request.email, callbacks, 8);
    }

    void setAccount(SetRequest request, AuthCallbacks callbacks) {
        Objects.requireNonNull(request, "null reference");
        // setAccount and updateAccount leave the value unchecked; only the token is checked,
        // inside update.
        update(request.token, request.value, callbacks, 9);
    }

    void updateAccount(AccountUpdateRequest request, AuthCallbacks callbacks) {
        Objects.requireNonNull(request, "null reference");
        update(request.token, request.value, callbacks, 10);
    }

    /** Sets one account field, named by kind, with a fresh token for the given one. */
    private void update(String token, String value, AuthCallbacks callbacks, int kind) {
        // The token is checked here for every update kind, which is why the callers above skip
        // that check.
        Preconditions.checkNotEmpty(token);
        Objects.requireNonNull(callbacks, "null reference");
        WrappedCallbacks wrapped = new WrappedCallbacks(callbacks, logger);
        // The value and kind wait in the TokenOperation until withToken hands it a fresh token.
        client.withToken(token, new TokenOperation(client, value, wrapped, kind));
    }
}
