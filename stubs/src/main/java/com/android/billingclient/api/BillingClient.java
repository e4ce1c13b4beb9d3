// Stand-in for Google Play Billing's BillingClient (not served). It talks to PlayStore, the stand-in's record of
// the device's store: nothing is owned or bought unless a test's own call says so; a purchase result reaches the
// listener after launchBillingFlow returns, posted to the main looper.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    public static final class FeatureType {
        public static final String SUBSCRIPTIONS = "subscriptions";
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Does nothing in this stub; in Play Billing it enables pending purchases.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    private static BillingResult result(int code) {
        return new BillingResult(code, code == BillingResponseCode.OK ? "" : "response code " + code);
    }

    /**
     * Calls the listener before returning, whereas Play Billing sets up asynchronously and reports
     * later.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        ready = PlayStore.billingAvailable;
        PlayStore.connections++;
        stateListener.onBillingSetupFinished(result(ready ? BillingResponseCode.OK : BillingResponseCode.BILLING_UNAVAILABLE));
    }

    public void endConnection() {
        ready = false;
    }

    public boolean isReady() {
        if (PlayStore.dropConnection) {
            PlayStore.dropConnection = false;
            ready = false;
        }
        return ready;
    }

    public BillingResult isFeatureSupported(String feature) {
        if (!isReady()) return result(BillingResponseCode.SERVICE_DISCONNECTED);
        return result(FeatureType.SUBSCRIPTIONS.equals(feature) ? BillingResponseCode.OK : BillingResponseCode.DEVELOPER_ERROR);
    }

    /**
     * The activity is ignored and no purchase screen appears, unlike Play Billing; only the first
     * product in the params is bought.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!isReady()) return result(BillingResponseCode.SERVICE_DISCONNECTED);
        final ProductDetails details = params.products.get(0).details;
        main.post(() -> {
            if (PlayStore.buyerPays) {
                Purchase purchase = PlayStore.own(details.getProductId(), details.getProductType());
                listener.onPurchasesUpdated(result(BillingResponseCode.OK), Collections.singletonList(purchase));
            } else {
                listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null);
            }
        });
        return result(BillingResponseCode.OK);
    }

    /**
     * Consume and acknowledge both answer their listener before returning here, while Play Billing
     * answers asynchronously.
     */
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        responseListener.onConsumeResponse(result(PlayStore.confirm(params.purchaseToken, true)), params.purchaseToken);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        responseListener.onAcknowledgePurchaseResponse(result(PlayStore.confirm(params.purchaseToken, false)));
    }

    /** Products of the store matching the query. */
    List<ProductDetails> queryProducts(QueryProductDetailsParams params) {
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.products) {
            ProductDetails details = PlayStore.products.get(product.productId);
            if (details != null && details.getProductType().equals(product.productType)) found.add(details);
        }
        return found;
    }

    /** Purchases the user owns of the given type. */
    List<Purchase> queryOwned(QueryPurchasesParams params) {
        List<Purchase> owned = new ArrayList<>();
        for (Purchase purchase : PlayStore.owned) {
            if (params.productType.equals(PlayStore.types.get(purchase.getPurchaseToken()))) owned.add(purchase);
        }
        return owned;
    }

    int readyCode() {
        return isReady() ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED;
    }
}
