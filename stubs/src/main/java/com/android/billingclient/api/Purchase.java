// Stand-in for Google Play Billing (not served): a purchase with its JSON, signature and token.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class Purchase {
    private final String productId;
    private final String purchaseToken;
    private final String originalJson;
    private final String signature;
    boolean acknowledged;

    Purchase(String productId, String purchaseToken, String signature) {
        this.productId = productId;
        this.purchaseToken = purchaseToken;
        // Holds only productId and purchaseToken; Play's purchase JSON also carries order id,
        // purchase time and state.
        this.originalJson = "{\"productId\":\"" + productId + "\",\"purchaseToken\":\"" + purchaseToken + "\"}";
        this.signature = signature;
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public List<String> getProducts() {
        return Collections.singletonList(productId);
    }
}
