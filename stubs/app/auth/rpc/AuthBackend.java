// Stand-in for the sign-in server: every call answers at once through its callback, echoing the
// value that identifies what it was sent. It never fails.
package app.auth.rpc;

import payload.EnrollmentPayload;
import request.ApplyCodeRequest;
import request.GetOobCodeRequest;
import request.StartSecondFactorRequest;
import request.StartSignInRequest;

public class AuthBackend {
    public void verifyToken(TokenPayload<?> payload, ResponseCallback callback) {
        callback.onSuccess(payload.token);
    }

    public void reauthenticate(AccountPayload payload, ResponseCallback callback) {
        callback.onSuccess(payload.identifier);
    }

    public void refreshToken(AccountPayload payload, ResponseCallback callback) {
        callback.onSuccess(payload.identifier);
    }

    public void submitEmail(AccountPayload payload, ResponseCallback callback) {
        callback.onSuccess(payload.identifier);
    }

    public void applyCode(ApplyCodeRequest request, ResponseCallback callback) {
        callback.onSuccess(request.code);
    }

    public void sendVerificationCode(SessionInfo request, ResponseCallback callback) {
        callback.onSuccess(request.key);
    }

    public void startEnrollment(StartSignInRequest request, ResponseCallback callback) {
        callback.onSuccess(request.phoneNumber);
    }

    public void startSecondFactor(StartSecondFactorRequest request, ResponseCallback callback) {
        callback.onSuccess(request.factorKey);
    }

    public void finalizeEnrollment(String token, EnrollmentPayload<?> payload, ResponseCallback callback) {
        callback.onSuccess(payload.token);
    }

    public void revoke(String token, ResponseCallback callback) {
        callback.onSuccess(token);
    }

    public void sendOobCode(GetOobCodeRequest request, ResponseCallback callback) {
        callback.onSuccess(request.email != null ? request.email : request.token);
    }

    public void lookup(String token, int query, ResponseCallback callback) {
        callback.onSuccess(token);
    }

    public void update(String token, int field, String value, ResponseCallback callback) {
        callback.onSuccess(token);
    }

    public void link(String token, Object credential, ResponseCallback callback) {
        callback.onSuccess(token);
    }
}
