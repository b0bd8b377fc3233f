/*
 * Launcher activity whose onCreate does nothing beyond the framework call. Its inner SkuListener
 * turns any SKU details answer into a long toast of the result's debug message and ignores
 * skuDetails, even when that list is non-null.
 */
package ua.mix.fordradiocode_v;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import app.dispatch.SkuDetailsReceiver;

import com.android.billingclient.api.h_2;

import java.util.List;

/**
 * The app's launcher activity. Billing stays unpaid: a SKU details answer is only shown to the
 * user.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // No content view is set, so the activity shows no layout of its own.
        super.onCreate(savedInstanceState);
    }

    /**
     * Shows the answer's debug message in a long Toast and does nothing else with the SKU list.
     */
    public class SkuListener implements SkuDetailsReceiver {
        @Override
        public void onSkuDetailsResponse(h_2 result, List<?> skuDetails) {
            // MainActivity.this ties the toast to the outer activity, which is why SkuListener is
            // an inner class created as activity.new SkuListener().
            Toast.makeText(MainActivity.this, result.debugMessage, Toast.LENGTH_LONG).show();
        }
    }
}
