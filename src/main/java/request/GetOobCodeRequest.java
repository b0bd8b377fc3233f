/*
 * Describes an out-of-band code request, where the type is fixed at construction and the other
 * fields can be set later.
 */
package request;

import model.ActionSettings;

/** Asks the server to send an out-of-band code of requestType, by email or to the token's account. */
public final class GetOobCodeRequest {
    public final int requestType;
    public String email;
    public String token;
    public String tenantId;
    public ActionSettings settings;

    public GetOobCodeRequest(int requestType) {
        this.requestType = requestType;
    }

    public GetOobCodeRequest(ActionSettings settings, String email, String token) {
        // Delegating first fixes requestType from settings, so a null settings throws
        // NullPointerException before any field is stored.
        this(settings.requestType);
        this.settings = settings;
        this.email = email;
        this.token = token;
    }
}
