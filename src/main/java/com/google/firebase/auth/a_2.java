package com.google.firebase.auth;

import android.os.Parcel;

import app.auth.rpc.ParcelUtil;

/** A phone second factor: l is its uid, o its phone number. */
public final class a_2 {
    public static final ParcelUtil.Reader<a_2> CREATOR = a_2::new;

    public final String l;
    public final String o;

    public a_2(Parcel in) {
        this.l = in.readString();
        this.o = in.readString();
    }
}
