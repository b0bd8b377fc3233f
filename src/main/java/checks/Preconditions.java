/*
 * Static argument guards that throw at once: IllegalArgumentException for a null or empty string,
 * NullPointerException for a null reference.
 */
package checks;

/** Argument checks of the auth service. */
public final class Preconditions {
    private Preconditions() {
    }

    public static void checkNotEmpty(String value) {
        // Null is tested first so isEmpty is never called on null; a string of only spaces still
        // passes.
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
    }
}
