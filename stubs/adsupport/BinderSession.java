// Stand-in for a Play services binder session whose pending edits are committed on demand.
package adsupport;

import android.content.SharedPreferences;

public class BinderSession {
    public SharedPreferences.Editor connection;
}
