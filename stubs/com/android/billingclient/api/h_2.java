// Stand-in for the billing library's query result; j is the SKU query's timeout answer.
package com.android.billingclient.api;

public class h_2 {
    public static final h_2 j = new h_2("SKU details query timed out");

    public final String debugMessage;

    private h_2(String debugMessage) {
        this.debugMessage = debugMessage;
    }
}
