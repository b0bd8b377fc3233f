/*
 * Turns numbered Binder transactions into auth operations. Each recognised code reads one typed
 * request from the incoming Parcel, then a callback binder. It hands both to the concrete
 * AuthServiceImpl, either by calling one of its methods or by checking fields and calling its
 * client or backend with a result adapter. Callback binders resolve to a local AuthCallbacks when
 * one is registered in this process under the callback descriptor, otherwise to an
 * AuthCallbacksProxy. Codes 122, 130 and 133 share the sessions object, so a repeated request for
 * the same key can join a pending one. Results go back through the callbacks, and the reply Parcel
 * gets only the no-exception header.
 */
package app.auth.rpc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.Objects;

import callback.ReauthCallback;
import checks.Preconditions;
import client.AuthClient;
import model.ActionSettings;
import model.Credential;
import model.PhoneFactor;
import model.PhoneInfo;
import payload.EnrollmentPayload;
import request.ApplyCodeRequest;
import request.GetOobCodeRequest;
import request.StartSecondFactorRequest;
import request.StartSignInRequest;

/**
 * Subclasses supply the service behaviour. Every handled case casts this to AuthServiceImpl, so
 * the concrete instance must be an AuthServiceImpl, or the first recognised transaction throws
 * ClassCastException. Operations report back through the AuthCallbacks passed in each transaction
 * rather than through the reply Parcel.
 */
public abstract class FirebaseAuthServiceStub extends RemoteStubBase implements FirebaseAuthService {
    /**
     * Passes the service interface descriptor to RemoteStubBase. This name differs from the
     * callback descriptor that each case passes to queryLocalInterface, so the two must not be
     * confused when either is changed.
     */
    public FirebaseAuthServiceStub() {
        super("com.google.firebase.auth.api.internal.IFirebaseAuthService");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Shared by all cases. Each case assigns it before use, and it is set to null when the
        // caller sent no callback binder.
        IInterface iInterface;
        // Codes are sparse: 110, 118 and 125 have no case and take the default branch. Codes 127
        // and 128 are listed after 135, which does not change matching. Codes 101, 103, 108, 111,
        // 112, 115, 116, 123, 124 and 129 only delegate to an AuthServiceImpl method. The other
        // cases check fields here and start the work themselves.
        switch (code) {
            case 101: {
                // The request comes first in the Parcel. Reading the binder before it would
                // misread both values unless the writer changed too.
                TokenRequest tokenRequest = ParcelUtil.readTypedObject(data, TokenRequest.CREATOR);
                // readStrongBinder gives null when the caller wrote a null binder, and the branch
                // below keeps that as a null callback.
                IBinder iBinder = data.readStrongBinder();
                if (iBinder == null) {
                    // A null callback is passed on as is. Cases that call requireNonNull on it
                    // then throw, while delegating cases leave null handling to the
                    // AuthServiceImpl method.
                    iInterface = null;
                } else {
                    // queryLocalInterface returns the object registered in this process under the
                    // callback descriptor. For a binder from another process it returns null.
                    iInterface = iBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    // instanceof is false both for null and for a local object of some other type,
                    // and both are wrapped in AuthCallbacksProxy.
                    if (!(iInterface instanceof AuthCallbacks)) {
                        iInterface = new AuthCallbacksProxy(iBinder);
                    }
                }
                // Code 101 runs no checks here. Validation of tokenRequest and of the callback,
                // including null handling, is left to getAccessToken.
                AuthServiceImpl authServiceImpl = (AuthServiceImpl) this;
                authServiceImpl.getAccessToken(tokenRequest, (AuthCallbacks) iInterface);
                break;
            }
            case 102: {
                VerifyRequest verifyRequest = ParcelUtil.readTypedObject(data, VerifyRequest.CREATOR);
                IBinder iBinder = data.readStrongBinder();
                if (iBinder == null) {
                    iInterface = null;
                } else {
                    iInterface = iBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (!(iInterface instanceof AuthCallbacks)) {
                        iInterface = new AuthCallbacksProxy(iBinder);
                    }
                }
                AuthServiceImpl authServiceImpl = (AuthServiceImpl) this;
                // Only the request, its token and the callback are required. tenantId goes into
                // the payload without a check.
                Objects.requireNonNull(verifyRequest, "null reference");
                Preconditions.checkNotEmpty(verifyRequest.token);
                Objects.requireNonNull((AuthCallbacks) iInterface, "null reference");
                // TokenPayload pairs the token with the tenant. VerifyCallback gets the client
                // along with the wrapped callbacks and the final argument 1.
                TokenPayload<String> tokenPayload = new TokenPayload<>(verifyRequest.token, verifyRequest.tenantId);
                AuthClient client = authServiceImpl.client;
                // WrappedCallbacks pairs the caller's callbacks with the static
                // AuthServiceImpl.logger. Every case that builds callbacks here uses that same
                // logger.
                WrappedCallbacks callbacks = new WrappedCallbacks((AuthCallbacks) iInterface, AuthServiceImpl.logger);
                client.backend.verifyToken(tokenPayload, new VerifyCallback(client, callbacks, 1));
                break;
            }
            case 103: {
                ResetRequest resetRequest = ParcelUtil.readTypedObject(data, ResetRequest.CREATOR);
                IBinder iBinder = data.readStrongBinder();
                if (iBinder == null) {
                    iInterface = null;
                } else {
                    iInterface = iBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (!(iInterface instanceof AuthCallbacks)) {
                        iInterface = new AuthCallbacksProxy(iBinder);
                    }
                }
                AuthServiceImpl authServiceImpl = (AuthServiceImpl) this;
                // Code 103 only delegates: resetPassword receives the request and callback
                // unchecked.
                authServiceImpl.resetPassword(resetRequest, (AuthCallbacks) iInterface);
                break;
            }
            case 104: {
                SignUpRequest signUpRequest = ParcelUtil.readTypedObject(data, SignUpRequest.CREATOR);
                IBinder iBinder = data.readStrongBinder();
                if (iBinder == null) {
                    iInterface = null;
                } else {
                    iInterface = iBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (!(iInterface instanceof AuthCallbacks)) {
                        iInterface = new AuthCallbacksProxy(iBinder);
                    }
                }
                AuthServiceImpl authServiceImpl = (AuthServiceImpl) this;
                // Sign-up needs a non-empty token and a non-null credential. These checks run
                // before withToken, so a bad request fails without any client call.
                Objects.requireNonNull(signUpRequest, "null reference");
                Preconditions.checkNotEmpty(signUpRequest.token);
                Preconditions.checkNotNull(signUpRequest.credential);
                Objects.requireNonNull((AuthCallbacks) iInterface, "null reference");
                AuthClient client = authServiceImpl.client;
                String token = signUpRequest.token;
                Credential credential = signUpRequest.credential;
                WrappedCallbacks callbacks = new WrappedCallbacks((AuthCallbacks) iInterface, AuthServiceImpl.logger);
                Preconditions.checkNotEmpty(token);
                Objects.requireNonNull(credential, "null reference");
                // withToken receives the raw token and a LinkOperation carrying the credential.
                // The same LinkOperation class serves code 132, with a PhonePayload in place of a
                // Credential.
                client.withToken(token, new LinkOperation(client, credential, callbacks));
                break;
            }
            case 105: {
                SignInRequest signInRequest = ParcelUtil.readTypedObject(data, SignInRequest.CREATOR);
                IBinder iBinder = data.readStrongBinder();
                if (iBinder == null) {
                    iInterface = null;
                } else {
                    iInterface = iBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (!(iInterface instanceof AuthCallbacks)) {
                        iInterface = new AuthCallbacksProxy(iBinder);
                    }
                }
                AuthServiceImpl authServiceImpl = (AuthServiceImpl) this;
                // The token and value must both be non-empty before the client is used.
                Objects.requireNonNull(signInRequest, "null reference");
                Preconditions.checkNotEmpty(signInRequest.token);
                Preconditions.checkNotEmpty(signInRequest.value);
                Objects.requireNonNull((AuthCallbacks) iInterface, "null reference");
                AuthClient client = authServiceImpl.client;
                String token = signInRequest.token;
                String value = signInRequest.value;
                WrappedCallbacks callbacks = new WrappedCallbacks((AuthCallbacks) iInterface, AuthServiceImpl.logger);
                Preconditions.checkNotEmpty(token);
                Preconditions.checkNotEmpty(value);
                // Codes 105, 106, 114 and 131 all run a TokenOperation through withToken in the
                // same way. They differ only in the request type and in the last constructor
                // argument: 2 here, 3 for 106, 0 for 114 and 1 for 131.
                client.withToken(token, new TokenOperation(client, value, callbacks, 2));
                break;
            }
            case 106: {
                LinkRequest linkRequest = ParcelUtil.readTypedObject(data, LinkRequest.CREATOR);
                IBinder iBinder = data.readStrongBinder();
                if (iBinder == null) {
                    iInterface = null;
                } else {
                    iInterface = iBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (!(iInterface instanceof AuthCallbacks)) {
                        iInterface = new AuthCallbacksProxy(iBinder);
                    }
                }
                AuthServiceImpl authServiceImpl = (AuthServiceImpl) this;
                Objects.requireNonNull(linkRequest, "null reference");
                Preconditions.checkNotEmpty(linkRequest.token);
                Preconditions.checkNotEmpty(linkRequest.value);
                Objects.requireNonNull((AuthCallbacks) iInterface, "null reference");
                AuthClient client = authServiceImpl.client;
                String token = linkRequest.token;
                String value = linkRequest.value;
                WrappedCallbacks callbacks = new WrappedCallbacks((AuthCallbacks) iInterface, AuthServiceImpl.logger);
                Preconditions.checkNotEmpty(token);
                Preconditions.checkNotEmpty(value);
                // Same path as code 105, with final argument 3 instead of 2.
                client.withToken(token, new TokenOperation(client, value, callbacks, 3));
                break;
            }
            case 107: {
                ReauthRequest reauthRequest = ParcelUtil.readTypedObject(data, ReauthRequest.CREATOR);
                IBinder iBinder = data.readStrongBinder();
                if (iBinder == null) {
                    iInterface = null;
                } else {
                    iInterface = iBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (!(iInterface instanceof AuthCallbacks)) {
                        iInterface = new AuthCallbacksProxy(iBinder);
                    }
                }
                AuthServiceImpl authServiceImpl = (AuthServiceImpl) this;
                // Reauthentication takes email and password directly rather than a token. So it
                // calls backend.reauthenticate instead of going through withToken.
                Objects.requireNonNull(reauthRequest, "null reference");
                Preconditions.checkNotEmpty(reauthRequest.email);
                Preconditions.checkNotEmpty(reauthRequest.password);
                Objects.requireNonNull((AuthCallbacks) iInterface, "null reference");
                AuthClient client = authServiceImpl.client;
                String email = reauthRequest.email;
                String password = reauthRequest.password;
                String tenantId = reauthRequest.tenantId;
                WrappedCallbacks callbacks = new WrappedCallbacks((AuthCallbacks) iInterface, AuthServiceImpl.logger);
                Preconditions.checkNotEmpty(email);
                Preconditions.checkNotEmpty(password);
                // The four-argument AccountPayload carries email, password, tenant and a final 2.
                // Codes 119 and 121 build the same class with a final 1, and code 119 passes a
                // null password.
                AccountPayload accountPayload = new AccountPayload(email, password, tenantId, 2);
                client.backend.reauthenticate(accountPayload, new ReauthCallback(client, callbacks));
                break;
            }
            case 108: {
                UnlinkRequest unlinkRequest = ParcelUtil.readTypedObject(data, UnlinkRequest.CREATOR);
                IBinder iBinder = data.readStrongBinder();
                if (iBinder == null) {
                    iInterface = null;
                } else {
                    iInterface = iBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (!(iInterface instanceof AuthCallbacks)) {
                        iInterface = new AuthCallbacksProxy(iBinder);
                    }
                }
                AuthServiceImpl authServiceImpl = (AuthServiceImpl) this;
                // Code 108 only delegates to unlink, which does any checking itself.
                authServiceImpl.unlink(unlinkRequest, (AuthCallbacks) iInterface);
                break;
            }
            case 109: {
                RefreshRequest refreshRequest = ParcelUtil.readTypedObject(data, RefreshRequest.CREATOR);
                IBinder iBinder = data.readStrongBinder();
                if (iBinder == null) {
                    iInterface = null;
                } else {
                    iInterface = iBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (!(iInterface instanceof AuthCallbacks)) {
                        iInterface = new AuthCallbacksProxy(iBinder);
                    }
                }
                AuthServiceImpl authServiceImpl = (AuthServiceImpl) this;
                Objects.requireNonNull(refreshRequest, "null reference");
                Preconditions.checkNotEmpty(refreshRequest.token);
                AuthClient client = authServiceImpl.client;
                String token = refreshRequest.token;
                String tenantId = refreshRequest.tenantId;
                WrappedCallbacks callbacks = new WrappedCallbacks((AuthCallbacks) iInterface, AuthServiceImpl.logger);
                Preconditions.checkNotEmpty(token);
                // The two-argument AccountPayload holds only the token and tenant. The result goes
                // through a ResultForwarder with final argument 0.
                AccountPayload accountPayload = new AccountPayload(token, tenantId);
                // ResultForwarder is shared by codes 109, 119, 120, 121, 122, 128, 130 and 133,
                // each with its own final argument: 0, 2, 9, 4, 5, 1, 6 and 7 respectively.
                client.backend.refreshToken(accountPayload, new ResultForwarder(callbacks, 0));
                break;
            }
            case 111: {
                ProfileRequest profileRequest = ParcelUtil.readTypedObject(data, ProfileRequest.CREATOR);
                IBinder iBinder = data.readStrongBinder();
                if (iBinder == null) {
                    iInterface = null;
                } else {
                    iInterface = iBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (!(iInterface instanceof AuthCallbacks)) {
                        iInterface = new AuthCallbacksProxy(iBinder);
                    }
                }
                AuthServiceImpl authServiceImpl = (AuthServiceImpl) this;
                // Code 111 only delegates to updateProfile.
                authServiceImpl.updateProfile(profileRequest, (AuthCallbacks) iInterface);
                break;
            }
            case 112: {
                DeleteRequest deleteRequest = ParcelUtil.readTypedObject(data, DeleteRequest.CREATOR);
                IBinder iBinder = data.readStrongBinder();
                if (iBinder == null) {
                    iInterface = null;
                } else {
                    iInterface = iBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (!(iInterface instanceof AuthCallbacks)) {
                        iInterface = new AuthCallbacksProxy(iBinder);
                    }
                }
                AuthServiceImpl authServiceImpl = (AuthServiceImpl) this;
                // Code 112 only delegates to deleteAccount.
                authServiceImpl.deleteAccount(deleteRequest, (AuthCallbacks) iInterface);
                break;
            }
            case 113: {
                ListRequest listRequest = ParcelUtil.readTypedObject(data, ListRequest.CREATOR);
                IBinder iBinder = data.readStrongBinder();
                if (iBinder == null) {
                    iInterface = null;
                } else {
                    iInterface = iBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (!(iInterface instanceof AuthCallbacks)) {
                        iInterface = new AuthCallbacksProxy(iBinder);
                    }
                }
                AuthServiceImpl authServiceImpl = (AuthServiceImpl) this;
                Objects.requireNonNull(listRequest, "null reference");
                // Only the token is needed here; QueryTask takes no other request field.
                Preconditions.checkNotEmpty(listRequest.token);
                Objects.requireNonNull((AuthCallbacks) iInterface, "null reference");
                AuthClient client = authServiceImpl.client;
                String token = listRequest.token;
                WrappedCallbacks callbacks = new WrappedCallbacks((AuthCallbacks) iInterface, AuthServiceImpl.logger);
                Preconditions.checkNotEmpty(token);
                // QueryTask runs under withToken with final argument 1. Code 117 uses the same
                // class with 2.
                client.withToken(token, new QueryTask(client, callbacks, 1));
                break;
            }
            case 114: {
                ActionCodeRequest actionCodeRequest = ParcelUtil.readTypedObject(data, ActionCodeRequest.CREATOR);
                IBinder iBinder = data.readStrongBinder();
                if (iBinder == null) {
                    iInterface = null;
                } else {
                    iInterface = iBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (!(iInterface instanceof AuthCallbacks)) {
                        iInterface = new AuthCallbacksProxy(iBinder);
                    }
                }
                AuthServiceImpl authServiceImpl = (AuthServiceImpl) this;
                Objects.requireNonNull(actionCodeRequest, "null reference");
                // Both value and token must be non-empty before withToken is called.
                Preconditions.checkNotEmpty(actionCodeRequest.value);
                Preconditions.checkNotEmpty(actionCodeRequest.token);
                Objects.requireNonNull((AuthCallbacks) iInterface, "null reference");
                AuthClient client = authServiceImpl.client;
                String value = actionCodeRequest.value;
                String token = actionCodeRequest.token;
                WrappedCallbacks callbacks = new WrappedCallbacks((AuthCallbacks) iInterface, AuthServiceImpl.logger);
                Preconditions.checkNotEmpty(value);
                Preconditions.checkNotEmpty(token);
                // A TokenOperation with final argument 0, otherwise the same path as codes 105,
                // 106 and 131.
                client.withToken(token, new TokenOperation(client, value, callbacks, 0));
                break;
            }
            case 115: {
                PasswordRequest passwordRequest = ParcelUtil.readTypedObject(data, PasswordRequest.CREATOR);
                IBinder iBinder = data.readStrongBinder();
                if (iBinder == null) {
                    iInterface = null;
                } else {
                    iInterface = iBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (!(iInterface instanceof AuthCallbacks)) {
                        iInterface = new AuthCallbacksProxy(iBinder);
                    }
                }
                AuthServiceImpl authServiceImpl = (AuthServiceImpl) this;
                // Code 115 only delegates to changePassword.
                authServiceImpl.changePassword(passwordRequest, (AuthCallbacks) iInterface);
                break;
            }
            case 116: {
                UpdateRequest updateRequest = ParcelUtil.readTypedObject(data, UpdateRequest.CREATOR);
                IBinder iBinder = data.readStrongBinder();
                if (iBinder == null) {
                    iInterface = null;
                } else {
                    iInterface = iBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (!(iInterface instanceof AuthCallbacks)) {
                        iInterface = new AuthCallbacksProxy(iBinder);
                    }
                }
                AuthServiceImpl authServiceImpl = (AuthServiceImpl) this;
                // Code 116 only delegates to updateEmail.
                authServiceImpl.updateEmail(updateRequest, (AuthCallbacks) iInterface);
                break;
            }
            case 117: {
                ProvideRequest provideRequest = ParcelUtil.readTypedObject(data, ProvideRequest.CREATOR);
                IBinder iBinder = data.readStrongBinder();
                if (iBinder == null) {
                    iInterface = null;
                } else {
                    iInterface = iBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (!(iInterface instanceof AuthCallbacks)) {
                        iInterface = new AuthCallbacksProxy(iBinder);
                    }
                }
                AuthServiceImpl authServiceImpl = (AuthServiceImpl) this;
                Objects.requireNonNull(provideRequest, "null reference");
                Preconditions.checkNotEmpty(provideRequest.token);
                Objects.requireNonNull((AuthCallbacks) iInterface, "null reference");
                AuthClient client = authServiceImpl.client;
                String token = provideRequest.token;
                WrappedCallbacks callbacks = new WrappedCallbacks((AuthCallbacks) iInterface, AuthServiceImpl.logger);
                Preconditions.checkNotEmpty(token);
                // Same as code 113 except for the final QueryTask argument, 2 instead of 1.
                client.withToken(token, new QueryTask(client, callbacks, 2));
                break;
            }
            case 119: {
                RecaptchaRequest recaptchaRequest = ParcelUtil.readTypedObject(data, RecaptchaRequest.CREATOR);
                IBinder iBinder = data.readStrongBinder();
                if (iBinder == null) {
                    iInterface = null;
                } else {
                    iInterface = iBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (!(iInterface instanceof AuthCallbacks)) {
                        iInterface = new AuthCallbacksProxy(iBinder);
                    }
                }
                AuthServiceImpl authServiceImpl = (AuthServiceImpl) this;
                Objects.requireNonNull(recaptchaRequest, "null reference");
                // Only the email is required; the tenant may be absent.
                Preconditions.checkNotEmpty(recaptchaRequest.email);
                Objects.requireNonNull((AuthCallbacks) iInterface, "null reference");
                AuthClient client = authServiceImpl.client;
                String email = recaptchaRequest.email;
                String tenantId = recaptchaRequest.tenantId;
                WrappedCallbacks callbacks = new WrappedCallbacks((AuthCallbacks) iInterface, AuthServiceImpl.logger);
                Preconditions.checkNotEmpty(email);
                // The payload carries null for the password. That is what separates this call from
                // code 121, which sends email and password to the same submitEmail method. The
                // forwarder value also differs: 2 here, 4 there.
                AccountPayload accountPayload = new AccountPayload(email, null, tenantId, 1);
                client.backend.submitEmail(accountPayload, new ResultForwarder(callbacks, 2));
                break;
            }
            case 120: {
                CodeRequest codeRequest = ParcelUtil.readTypedObject(data, CodeRequest.CREATOR);
                IBinder iBinder = data.readStrongBinder();
                if (iBinder == null) {
                    iInterface = null;
                } else {
                    iInterface = iBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (!(iInterface instanceof AuthCallbacks)) {
                        iInterface = new AuthCallbacksProxy(iBinder);
                    }
                }
                AuthServiceImpl authServiceImpl = (AuthServiceImpl) this;
                Objects.requireNonNull(codeRequest, "null reference");
                Preconditions.checkNotEmpty(codeRequest.code);
                Objects.requireNonNull((AuthCallbacks) iInterface, "null reference");
                AuthClient client = authServiceImpl.client;
                String oobCode = codeRequest.code;
                String tenantId = codeRequest.tenantId;
                WrappedCallbacks callbacks = new WrappedCallbacks((AuthCallbacks) iInterface, AuthServiceImpl.logger);
                Preconditions.checkNotEmpty(oobCode);
                // ApplyCodeRequest is filled field by field. The tenant is copied as given, null
                // included.
                ApplyCodeRequest applyCodeRequest = new ApplyCodeRequest();
                Preconditions.checkNotEmpty(oobCode);
                applyCodeRequest.code = oobCode;
                applyCodeRequest.tenantId = tenantId;
                // The out-of-band code goes to backend.applyCode directly, not through withToken,
                // so no user token is involved.
                client.backend.applyCode(applyCodeRequest, new ResultForwarder(callbacks, 9));
                break;
            }
            case 121: {
                EmailRequest emailRequest = ParcelUtil.readTypedObject(data, EmailRequest.CREATOR);
                IBinder iBinder = data.readStrongBinder();
                if (iBinder == null) {
                    iInterface = null;
                } else {
                    iInterface = iBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (!(iInterface instanceof AuthCallbacks)) {
                        iInterface = new AuthCallbacksProxy(iBinder);
                    }
                }
                AuthServiceImpl authServiceImpl = (AuthServiceImpl) this;
                Objects.requireNonNull(emailRequest, "null reference");
                Preconditions.checkNotEmpty(emailRequest.email);
                Preconditions.checkNotEmpty(emailRequest.password);
                Objects.requireNonNull((AuthCallbacks) iInterface, "null reference");
                AuthClient client = authServiceImpl.client;
                String email = emailRequest.email;
                String password = emailRequest.password;
                String tenantId = emailRequest.tenantId;
                WrappedCallbacks callbacks = new WrappedCallbacks((AuthCallbacks) iInterface, AuthServiceImpl.logger);
                Preconditions.checkNotEmpty(email);
                Preconditions.checkNotEmpty(password);
                AccountPayload accountPayload = new AccountPayload(email, password, tenantId, 1);
                // Same submitEmail call as code 119, but the password is required and included,
                // and the forwarder value is 4.
                client.backend.submitEmail(accountPayload, new ResultForwarder(callbacks, 4));
                break;
            }
            case 122: {
                AccountRequest accountRequest = ParcelUtil.readTypedObject(data, AccountRequest.CREATOR);
                IBinder iBinder = data.readStrongBinder();
                if (iBinder == null) {
                    iInterface = null;
                } else {
                    iInterface = iBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (!(iInterface instanceof AuthCallbacks)) {
                        iInterface = new AuthCallbacksProxy(iBinder);
                    }
                }
                AuthServiceImpl authServiceImpl = (AuthServiceImpl) this;
                // The callback is checked before the request here, the reverse of most cases. A
                // null in either still throws before any session state changes.
                Objects.requireNonNull((AuthCallbacks) iInterface, "null reference");
                Objects.requireNonNull(accountRequest, "null reference");
                // The SessionInfo read from the Parcel is also the request sent to the backend
                // below. It supplies the session key and may itself receive the hint.
                SessionInfo sessionInfo = accountRequest.info;
                Preconditions.checkNotNull(sessionInfo);
                String key = sessionInfo.key;
                WrappedCallbacks callbacks = new WrappedCallbacks((AuthCallbacks) iInterface, AuthServiceImpl.logger);
                // A pending session for the same key is joined unless a resend is forced.
                if (authServiceImpl.sessions.isPending(key)) {
                    if (!sessionInfo.forceResend) {
                        // The joining caller's callbacks are added to the pending session, and no
                        // backend call is made for it. The break still reaches writeNoException,
                        // so the transaction succeeds at once. For example, two requests for key K
                        // without forceResend: the first registers K and sends, and the second
                        // only adds its callbacks under K.
                        authServiceImpl.sessions.addCallback(callbacks, key);
                        break;
                    }
                    // With forceResend set, remove runs before register below, so the key is not
                    // registered twice and a fresh backend request follows.
                    authServiceImpl.sessions.remove(key);
                }
                long timeoutMillis = sessionInfo.timeoutMillis;
                boolean autoRetrieval = sessionInfo.autoRetrieval;
                // shouldAttachHint takes the timeout and auto-retrieval flag and decides whether
                // to attach a VerifierHint built from sessions.current(). Here the hint is set on
                // the incoming SessionInfo, the same object that is sent to the backend.
                if (AuthServiceImpl.shouldAttachHint(timeoutMillis, autoRetrieval)) {
                    sessionInfo.hint = new VerifierHint(authServiceImpl.sessions.current(), 2);
                }
                // Registration happens before the backend call. A duplicate for this key that
                // arrives while the call is outstanding therefore takes the join branch above.
                authServiceImpl.sessions.register(key, callbacks, timeoutMillis, autoRetrieval);
                AuthClient client = authServiceImpl.client;
                Session sessions = authServiceImpl.sessions;
                // SessionCallback, not the caller's callbacks, receives the backend result, and it
                // holds sessions and key along with the callbacks.
                SessionCallback sessionCallback = new SessionCallback(sessions, callbacks, key);
                Preconditions.checkNotEmpty(sessionInfo.key);
                // The final ResultForwarder argument is 5 here; codes 130 and 133 use 6 and 7 for
                // the same kind of session start.
                client.backend.sendVerificationCode(sessionInfo, new ResultForwarder(sessionCallback, 5));
                break;
            }
            case 123: {
                ConfirmRequest confirmRequest = ParcelUtil.readTypedObject(data, ConfirmRequest.CREATOR);
                IBinder iBinder = data.readStrongBinder();
                if (iBinder == null) {
                    iInterface = null;
                } else {
                    iInterface = iBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (!(iInterface instanceof AuthCallbacks)) {
                        iInterface = new AuthCallbacksProxy(iBinder);
                    }
                }
                AuthServiceImpl authServiceImpl = (AuthServiceImpl) this;
                // Code 123 only delegates to confirmReset.
                authServiceImpl.confirmReset(confirmRequest, (AuthCallbacks) iInterface);
                break;
            }
            case 124: {
                SetRequest setRequest = ParcelUtil.readTypedObject(data, SetRequest.CREATOR);
                IBinder iBinder = data.readStrongBinder();
                if (iBinder == null) {
                    iInterface = null;
                } else {
                    iInterface = iBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (!(iInterface instanceof AuthCallbacks)) {
                        iInterface = new AuthCallbacksProxy(iBinder);
                    }
                }
                AuthServiceImpl authServiceImpl = (AuthServiceImpl) this;
                // Code 124 only delegates to setAccount.
                authServiceImpl.setAccount(setRequest, (AuthCallbacks) iInterface);
                break;
            }
            case 126: {
                OobEmailRequest oobEmailRequest = ParcelUtil.readTypedObject(data, OobEmailRequest.CREATOR);
                IBinder iBinder = data.readStrongBinder();
                if (iBinder == null) {
                    iInterface = null;
                } else {
                    iInterface = iBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (!(iInterface instanceof AuthCallbacks)) {
                        iInterface = new AuthCallbacksProxy(iBinder);
                    }
                }
                AuthServiceImpl authServiceImpl = (AuthServiceImpl) this;
                Objects.requireNonNull(oobEmailRequest, "null reference");
                Preconditions.checkNotEmpty(oobEmailRequest.email);
                Objects.requireNonNull((AuthCallbacks) iInterface, "null reference");
                AuthClient client = authServiceImpl.client;
                String email = oobEmailRequest.email;
                ActionSettings settings = oobEmailRequest.settings;
                WrappedCallbacks callbacks = new WrappedCallbacks((AuthCallbacks) iInterface, AuthServiceImpl.logger);
                Preconditions.checkNotEmpty(email);
                // GetOobCodeRequest(4) fixes the request type at construction. Email and settings
                // are then set field by field.
                GetOobCodeRequest oobCodeRequest = new GetOobCodeRequest(4);
                Preconditions.checkNotEmpty(email);
                oobCodeRequest.email = email;
                // Settings are copied only when the caller sent some; otherwise the request keeps
                // what its constructor set.
                if (settings != null) {
                    oobCodeRequest.settings = settings;
                }
                // The request goes through client.sendCode rather than straight to the backend, as
                // in code 135. Code 128 calls backend.sendOobCode instead.
                client.sendCode(oobCodeRequest, callbacks);
                break;
            }
            case 129: {
                AccountUpdateRequest accountUpdateRequest = ParcelUtil.readTypedObject(data, AccountUpdateRequest.CREATOR);
                IBinder iBinder = data.readStrongBinder();
                if (iBinder == null) {
                    iInterface = null;
                } else {
                    iInterface = iBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (!(iInterface instanceof AuthCallbacks)) {
                        iInterface = new AuthCallbacksProxy(iBinder);
                    }
                }
                AuthServiceImpl authServiceImpl = (AuthServiceImpl) this;
                // Code 129 only delegates to updateAccount.
                authServiceImpl.updateAccount(accountUpdateRequest, (AuthCallbacks) iInterface);
                break;
            }
            case 130: {
                GetRequest getRequest = ParcelUtil.readTypedObject(data, GetRequest.CREATOR);
                IBinder iBinder = data.readStrongBinder();
                if (iBinder == null) {
                    iInterface = null;
                } else {
                    iInterface = iBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (!(iInterface instanceof AuthCallbacks)) {
                        iInterface = new AuthCallbacksProxy(iBinder);
                    }
                }
                AuthServiceImpl authServiceImpl = (AuthServiceImpl) this;
                Objects.requireNonNull(getRequest, "null reference");
                Objects.requireNonNull((AuthCallbacks) iInterface, "null reference");
                // The session key is the phone number. The same field is later checked for
                // emptiness and sent in StartSignInRequest.
                String key = getRequest.phoneNumber;
                WrappedCallbacks callbacks = new WrappedCallbacks((AuthCallbacks) iInterface, AuthServiceImpl.logger);
                // A pending session for the same key is joined unless a resend is forced.
                if (authServiceImpl.sessions.isPending(key)) {
                    if (!getRequest.forceResend) {
                        authServiceImpl.sessions.addCallback(callbacks, key);
                        break;
                    }
                    authServiceImpl.sessions.remove(key);
                }
                long timeoutMillis = getRequest.timeoutMillis;
                boolean autoRetrieval = getRequest.autoRetrieval;
                String token = getRequest.token;
                String phoneNumber = getRequest.phoneNumber;
                String tenantId = getRequest.tenantId;
                String secondaryToken = getRequest.secondaryToken;
                String extraToken = getRequest.extraToken;
                Preconditions.checkNotEmpty(phoneNumber);
                // StartSignInRequest takes the token, phone number, tenant and the two extra token
                // fields, in that order.
                StartSignInRequest startSignInRequest = new StartSignInRequest(token, phoneNumber, tenantId, secondaryToken, extraToken);
                // Unlike code 122, the hint goes on the new StartSignInRequest, not on the
                // incoming request object.
                if (AuthServiceImpl.shouldAttachHint(timeoutMillis, autoRetrieval)) {
                    startSignInRequest.verifierHint = new VerifierHint(authServiceImpl.sessions.current(), 2);
                }
                authServiceImpl.sessions.register(key, callbacks, timeoutMillis, autoRetrieval);
                AuthClient client = authServiceImpl.client;
                Session sessions = authServiceImpl.sessions;
                SessionCallback sessionCallback = new SessionCallback(sessions, callbacks, key);
                // The result reaches SessionCallback through a ResultForwarder with final argument
                // 6.
                client.backend.startEnrollment(startSignInRequest, new ResultForwarder(sessionCallback, 6));
                break;
            }
            case 131: {
                BindRequest bindRequest = ParcelUtil.readTypedObject(data, BindRequest.CREATOR);
                IBinder iBinder = data.readStrongBinder();
                if (iBinder == null) {
                    iInterface = null;
                } else {
                    iInterface = iBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (!(iInterface instanceof AuthCallbacks)) {
                        iInterface = new AuthCallbacksProxy(iBinder);
                    }
                }
                AuthServiceImpl authServiceImpl = (AuthServiceImpl) this;
                Objects.requireNonNull(bindRequest, "null reference");
                Objects.requireNonNull((AuthCallbacks) iInterface, "null reference");
                AuthClient client = authServiceImpl.client;
                // The request fields are copied without checks, but the copies are checked before
                // withToken, so an empty token or value still fails before any client call.
                String token = bindRequest.token;
                String value = bindRequest.value;
                WrappedCallbacks callbacks = new WrappedCallbacks((AuthCallbacks) iInterface, AuthServiceImpl.logger);
                Preconditions.checkNotEmpty(token);
                Preconditions.checkNotEmpty(value);
                // Final argument 1 for the shared TokenOperation.
                client.withToken(token, new TokenOperation(client, value, callbacks, 1));
                break;
            }
            case 132: {
                OobRequest oobRequest = ParcelUtil.readTypedObject(data, OobRequest.CREATOR);
                IBinder iBinder = data.readStrongBinder();
                if (iBinder == null) {
                    iInterface = null;
                } else {
                    iInterface = iBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (!(iInterface instanceof AuthCallbacks)) {
                        iInterface = new AuthCallbacksProxy(iBinder);
                    }
                }
                AuthServiceImpl authServiceImpl = (AuthServiceImpl) this;
                Objects.requireNonNull(oobRequest, "null reference");
                Objects.requireNonNull((AuthCallbacks) iInterface, "null reference");
                AuthClient client = authServiceImpl.client;
                String token = oobRequest.token;
                PhoneInfo phoneInfo = oobRequest.phoneInfo;
                // The verification id and code come from phoneInfo, and both must be non-empty.
                // Token and tenant go into PhonePayload as received.
                String verificationId = phoneInfo.verificationId;
                String verificationCode = phoneInfo.code;
                String tenantId = oobRequest.tenantId;
                Preconditions.checkNotEmpty(verificationCode);
                Preconditions.checkNotEmpty(verificationId);
                PhonePayload phonePayload = new PhonePayload(token, verificationId, verificationCode, tenantId);
                WrappedCallbacks callbacks = new WrappedCallbacks((AuthCallbacks) iInterface, AuthServiceImpl.logger);
                // The phone payload reuses LinkOperation from code 104 under withToken, in place
                // of a Credential.
                client.withToken(token, new LinkOperation(client, phonePayload, callbacks));
                break;
            }
            case 133: {
                SecondFactorRequest secondFactorRequest = ParcelUtil.readTypedObject(data, SecondFactorRequest.CREATOR);
                IBinder iBinder = data.readStrongBinder();
                if (iBinder == null) {
                    iInterface = null;
                } else {
                    iInterface = iBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (!(iInterface instanceof AuthCallbacks)) {
                        iInterface = new AuthCallbacksProxy(iBinder);
                    }
                }
                AuthServiceImpl authServiceImpl = (AuthServiceImpl) this;
                Objects.requireNonNull(secondFactorRequest, "null reference");
                Objects.requireNonNull((AuthCallbacks) iInterface, "null reference");
                // The key is factor.phoneNumber. factorKey below reads the same field, so the
                // session and the outgoing request share one key.
                String key = secondFactorRequest.factor.phoneNumber;
                WrappedCallbacks callbacks = new WrappedCallbacks((AuthCallbacks) iInterface, AuthServiceImpl.logger);
                // A pending session for the same key is joined unless a resend is forced.
                if (authServiceImpl.sessions.isPending(key)) {
                    if (!secondFactorRequest.forceResend) {
                        authServiceImpl.sessions.addCallback(callbacks, key);
                        break;
                    }
                    authServiceImpl.sessions.remove(key);
                }
                // Besides the phone-number key, the factor uid is sent. StartSecondFactorRequest
                // takes token, factor uid, phone number, tenant and the two extra tokens, in that
                // order.
                long timeoutMillis = secondFactorRequest.timeoutMillis;
                boolean autoRetrieval = secondFactorRequest.autoRetrieval;
                String token = secondFactorRequest.token;
                PhoneFactor factor = secondFactorRequest.factor;
                String factorUid = factor.uid;
                String factorKey = factor.phoneNumber;
                String tenantId = secondFactorRequest.tenantId;
                String secondaryToken = secondFactorRequest.secondaryToken;
                String extraToken = secondFactorRequest.extraToken;
                Preconditions.checkNotEmpty(factorKey);
                StartSecondFactorRequest startSecondFactorRequest = new StartSecondFactorRequest(token, factorUid, factorKey, tenantId, secondaryToken, extraToken);
                // As in code 130, the hint is attached to the outgoing request object, not to the
                // incoming one.
                if (AuthServiceImpl.shouldAttachHint(timeoutMillis, autoRetrieval)) {
                    startSecondFactorRequest.verifierHint = new VerifierHint(authServiceImpl.sessions.current(), 2);
                }
                authServiceImpl.sessions.register(key, callbacks, timeoutMillis, autoRetrieval);
                AuthClient client = authServiceImpl.client;
                Session sessions = authServiceImpl.sessions;
                SessionCallback sessionCallback = new SessionCallback(sessions, callbacks, key);
                // Same session pattern as codes 122 and 130, with final forwarder argument 7.
                client.backend.startSecondFactor(startSecondFactorRequest, new ResultForwarder(sessionCallback, 7));
                break;
            }
            case 134: {
                EnrollRequest enrollRequest = ParcelUtil.readTypedObject(data, EnrollRequest.CREATOR);
                IBinder iBinder = data.readStrongBinder();
                if (iBinder == null) {
                    iInterface = null;
                } else {
                    iInterface = iBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (!(iInterface instanceof AuthCallbacks)) {
                        iInterface = new AuthCallbacksProxy(iBinder);
                    }
                }
                AuthServiceImpl authServiceImpl = (AuthServiceImpl) this;
                Objects.requireNonNull(enrollRequest, "null reference");
                Objects.requireNonNull((AuthCallbacks) iInterface, "null reference");
                AuthClient client = authServiceImpl.client;
                String token = enrollRequest.token;
                PhoneInfo phoneInfo = enrollRequest.phoneInfo;
                String verificationId = phoneInfo.verificationId;
                String verificationCode = phoneInfo.code;
                // The verification code and id must be non-empty; the token is passed on as
                // received.
                Preconditions.checkNotEmpty(verificationCode);
                Preconditions.checkNotEmpty(verificationId);
                // EnrollmentPayload carries token, verification id and code but no tenant, unlike
                // PhonePayload in code 132.
                EnrollmentPayload<String> enrollmentPayload = new EnrollmentPayload<>(token, verificationId, verificationCode);
                WrappedCallbacks callbacks = new WrappedCallbacks((AuthCallbacks) iInterface, AuthServiceImpl.logger);
                // finalizeEnrollment gets null as its first argument, and an EnrollCallback with
                // the client and final argument 1.
                client.backend.finalizeEnrollment(null, enrollmentPayload, new EnrollCallback(client, callbacks, 1));
                break;
            }
            case 135: {
                SessionRequest sessionRequest = ParcelUtil.readTypedObject(data, SessionRequest.CREATOR);
                IBinder iBinder = data.readStrongBinder();
                if (iBinder == null) {
                    iInterface = null;
                } else {
                    iInterface = iBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (!(iInterface instanceof AuthCallbacks)) {
                        iInterface = new AuthCallbacksProxy(iBinder);
                    }
                }
                AuthServiceImpl authServiceImpl = (AuthServiceImpl) this;
                Objects.requireNonNull(sessionRequest, "null reference");
                ActionSettings settings = sessionRequest.settings;
                String token = sessionRequest.token;
                String email = sessionRequest.email;
                // Token, email and settings are all required here, whereas code 126 treats
                // settings as optional.
                Preconditions.checkNotEmpty(token);
                Preconditions.checkNotEmpty(email);
                Objects.requireNonNull(settings, "null reference");
                // This three-argument GetOobCodeRequest takes settings, email and token together.
                // The result goes through client.sendCode with a fresh WrappedCallbacks.
                GetOobCodeRequest oobCodeRequest = new GetOobCodeRequest(settings, email, token);
                authServiceImpl.client.sendCode(oobCodeRequest, new WrappedCallbacks((AuthCallbacks) iInterface, AuthServiceImpl.logger));
                break;
            }
            case 127: {
                DisconnectRequest disconnectRequest = ParcelUtil.readTypedObject(data, DisconnectRequest.CREATOR);
                IBinder iBinder = data.readStrongBinder();
                if (iBinder == null) {
                    iInterface = null;
                } else {
                    iInterface = iBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (!(iInterface instanceof AuthCallbacks)) {
                        iInterface = new AuthCallbacksProxy(iBinder);
                    }
                }
                AuthServiceImpl authServiceImpl = (AuthServiceImpl) this;
                Objects.requireNonNull(disconnectRequest, "null reference");
                Objects.requireNonNull((AuthCallbacks) iInterface, "null reference");
                AuthClient client = authServiceImpl.client;
                // Only the request and callback are checked. The token goes to backend.revoke as
                // received.
                String token = disconnectRequest.token;
                WrappedCallbacks callbacks = new WrappedCallbacks((AuthCallbacks) iInterface, AuthServiceImpl.logger);
                // RevokeCallback wraps only the callbacks, without the client, unlike
                // VerifyCallback or EnrollCallback.
                client.backend.revoke(token, new RevokeCallback(callbacks));
                break;
            }
            case 128: {
                MultiFactorRequest multiFactorRequest = ParcelUtil.readTypedObject(data, MultiFactorRequest.CREATOR);
                IBinder iBinder = data.readStrongBinder();
                if (iBinder == null) {
                    iInterface = null;
                } else {
                    iInterface = iBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (!(iInterface instanceof AuthCallbacks)) {
                        iInterface = new AuthCallbacksProxy(iBinder);
                    }
                }
                AuthServiceImpl authServiceImpl = (AuthServiceImpl) this;
                Objects.requireNonNull(multiFactorRequest, "null reference");
                Preconditions.checkNotEmpty(multiFactorRequest.token);
                Objects.requireNonNull((AuthCallbacks) iInterface, "null reference");
                AuthClient client = authServiceImpl.client;
                String token = multiFactorRequest.token;
                ActionSettings settings = multiFactorRequest.settings;
                String tenantId = multiFactorRequest.tenantId;
                WrappedCallbacks callbacks = new WrappedCallbacks((AuthCallbacks) iInterface, AuthServiceImpl.logger);
                Preconditions.checkNotEmpty(token);
                // The request type is read from settings, so settings must be non-null here. A
                // null settings throws NullPointerException before any backend call and before the
                // reply is written.
                GetOobCodeRequest oobCodeRequest = new GetOobCodeRequest(settings.requestType);
                Preconditions.checkNotEmpty(token);
                // Token, settings and tenant are set after construction. The call goes to
                // backend.sendOobCode with forwarder value 1, not through client.sendCode as in
                // codes 126 and 135.
                oobCodeRequest.token = token;
                oobCodeRequest.settings = settings;
                oobCodeRequest.tenantId = tenantId;
                client.backend.sendOobCode(oobCodeRequest, new ResultForwarder(callbacks, 1));
                break;
            }
            default:
                // Unrecognised codes leave the reply Parcel untouched and report false.
                return false;
        }
        // Reached by every case's break, including the session-join breaks. writeNoException
        // writes only the success header, since results go through the callbacks.
        reply.writeNoException();
        return true;
    }
}
