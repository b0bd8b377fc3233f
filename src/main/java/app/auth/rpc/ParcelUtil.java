/*
 * Every request class reads its nested objects through readTypedObject, passing a CREATOR reader
 * that consumes exactly that object's fields.
 */
package app.auth.rpc;

import android.os.Parcel;

/** Reads typed objects written as a presence flag followed by their fields. */
public final class ParcelUtil {
    private ParcelUtil() {
    }

    /** Builds an object from the fields that follow in the parcel. */
    public interface Reader<T> {
        T createFromParcel(Parcel in);
    }

    /** A leading 0 means null; otherwise the reader reads the object's fields. */
    public static <T> T readTypedObject(Parcel in, Reader<T> reader) {
        // Any non-zero flag, not only 1, counts as present.
        if (in.readInt() == 0) {
            return null;
        }
        return reader.createFromParcel(in);
    }
}
