/*
 * Reads email and then password as two strings, so whoever writes the parcel must put them in that
 * order.
 */
package model;

import android.os.Parcel;

import app.auth.rpc.ParcelUtil;

/** An email credential. */
public final class Credential {
    public static final ParcelUtil.Reader<Credential> CREATOR = Credential::new;

    public final String email;
    public final String password;

    public Credential(Parcel in) {
        this.email = in.readString();
        this.password = in.readString();
    }
}
