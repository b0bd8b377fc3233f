/*
 * Holds a token, a verification id and a code, all final; R appears in no field or method of this
 * class.
 */
package payload;

/** A phone code that finishes an enrollment; R is the type of the server's answer. */
public final class EnrollmentPayload<R> {
    public final String token;
    public final String verificationId;
    public final String code;

    public EnrollmentPayload(String token, String verificationId, String code) {
        this.token = token;
        this.verificationId = verificationId;
        this.code = code;
    }
}
