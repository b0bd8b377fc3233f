// Stand-in for the ad SDK's logger, writing to android.util.Log.
package util;

import android.util.Log;

public class AdLog {
    private static final String TAG = "Ads";

    public static boolean isVerbose() {
        return Log.isLoggable(TAG, Log.VERBOSE);
    }

    public static void verbose(String message) {
        Log.v(TAG, message);
    }

    public static void debug(String message, Throwable error) {
        Log.d(TAG, message, error);
    }

    public static void info(String message, Throwable error) {
        Log.i(TAG, message, error);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
