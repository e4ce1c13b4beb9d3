// Part of the Google Play Billing stand-in (not served): what the device's store knows. By default nothing is
// for sale, nothing is owned and the user does not pay; only a test's own call changes that.
package com.android.billingclient.api;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PlayStore {

    static final Map<String, ProductDetails> products = new HashMap<>();
    static final List<Purchase> owned = new ArrayList<>();
    static final Map<String, String> types = new HashMap<>();
    static final ArrayDeque<Integer> confirmCodes = new ArrayDeque<>();
    static boolean buyerPays;
    static boolean billingAvailable = true;
    static boolean dropConnection;
    static int connections;
    private static int tokens;

    private PlayStore() {
    }

    /** Forget everything. */
    public static void reset() {
        products.clear();
        owned.clear();
        types.clear();
        confirmCodes.clear();
        buyerPays = false;
        billingAvailable = true;
        dropConnection = false;
        connections = 0;
    }

    /** Put a product on sale; introPriceMicros < 0 when a subscription has no intro price. */
    public static void addProduct(String productId, String productType, long priceMicros, long introPriceMicros, String currency) {
        products.put(productId, new ProductDetails(productId, productType, priceMicros, introPriceMicros, currency));
    }

    /** The user pays in the next billing flows. */
    public static void buyerPays() {
        buyerPays = true;
    }

    public static void setBillingAvailable(boolean available) {
        billingAvailable = available;
    }

    /** The service connection drops before the next readiness check. */
    public static void dropConnection() {
        dropConnection = true;
    }

    /** The next consume/acknowledge calls answer these codes, in order. */
    public static void answerConfirms(int... codes) {
        for (int code : codes) confirmCodes.add(code);
    }

    /** A purchase the user already made. */
    public static Purchase own(String productId, String productType) {
        tokens++;
        Purchase purchase = new Purchase(productId, "token-" + tokens, "signature-" + tokens);
        owned.add(purchase);
        types.put(purchase.getPurchaseToken(), productType);
        return purchase;
    }

    public static List<Purchase> owned() {
        return new ArrayList<>(owned);
    }

    public static int connections() {
        return connections;
    }

    static int confirm(String token, boolean consume) {
        Integer queued = confirmCodes.poll();
        if (queued != null && queued != BillingClient.BillingResponseCode.OK) return queued;
        for (Purchase purchase : owned) {
            if (purchase.getPurchaseToken().equals(token)) {
                if (consume) owned.remove(purchase);
                else purchase.acknowledged = true;
                return BillingClient.BillingResponseCode.OK;
            }
        }
        return BillingClient.BillingResponseCode.ITEM_NOT_OWNED;
    }
}
