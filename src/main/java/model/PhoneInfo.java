/*
 * Reads the verification id first and the code second; the tests send them nested as {"vid",
 * "123456"}.
 */
package model;

import android.os.Parcel;

import app.auth.rpc.ParcelUtil;

/** A phone verification id and the code the user received. */
public final class PhoneInfo {
    public static final ParcelUtil.Reader<PhoneInfo> CREATOR = PhoneInfo::new;

    public final String verificationId;
    public final String code;

    public PhoneInfo(Parcel in) {
        this.verificationId = in.readString();
        this.code = in.readString();
    }
}
