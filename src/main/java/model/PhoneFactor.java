/*
 * Reads a second factor's uid and then its phone number from a parcel, so the writer must use that
 * order.
 */
package model;

import android.os.Parcel;

import app.auth.rpc.ParcelUtil;

/** A phone second factor: its uid and phone number. */
public final class PhoneFactor {
    public static final ParcelUtil.Reader<PhoneFactor> CREATOR = PhoneFactor::new;

    public final String uid;
    public final String phoneNumber;

    public PhoneFactor(Parcel in) {
        this.uid = in.readString();
        this.phoneNumber = in.readString();
    }
}
