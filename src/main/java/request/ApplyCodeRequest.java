/*
 * All fields are mutable and start as null until they are assigned.
 */
package request;

/** Applies an out-of-band code, with a new password where it resets one. */
public final class ApplyCodeRequest {
    public String code;
    public String password;
    public String tenantId;
}
