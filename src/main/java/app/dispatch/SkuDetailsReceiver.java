/*
 * A single callback contract: MainActivity.SkuListener implements it and shows the result's
 * debugMessage.
 */
package app.dispatch;

import com.android.billingclient.api.h_2;

import java.util.List;

/**
 * Receives the answer to a SKU details query. A timed-out query arrives as h_2.j with a null
 * list.
 */
public interface SkuDetailsReceiver {
    void onSkuDetailsResponse(h_2 result, List<?> skuDetails);
}
