/*
 * Reads a single int request type from a parcel; GetOobCodeRequest copies that value into its own
 * requestType.
 */
package model;

import android.os.Parcel;

import app.auth.rpc.ParcelUtil;

/** Settings of an email action code. */
public final class ActionSettings {
    public static final ParcelUtil.Reader<ActionSettings> CREATOR = ActionSettings::new;

    public final int requestType;

    public ActionSettings(Parcel in) {
        this.requestType = in.readInt();
    }
}
