// Stand-in for Google Play Billing's BillingClient (not on Maven Central): connects, owns only what a test adds.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Answers each call at once from static lists that tests fill and every client shares, and ignores
 * the query params, unlike Play Billing, which asks the Play Store.
 */
public class BillingClient {
    public interface BillingResponseCode { int OK = 0; int ITEM_UNAVAILABLE = 4; }
    public interface ProductType { String INAPP = "inapp"; }

    private static final List<Purchase> testPurchases = new ArrayList<>();
    private static final List<ProductDetails> testDetails = new ArrayList<>();
    private final PurchasesUpdatedListener listener;

    BillingClient(PurchasesUpdatedListener listener) { this.listener = listener; }

    public static void addTestPurchase(Purchase purchase) { testPurchases.add(purchase); }

    public static void addTestProductDetails(ProductDetails details) { testDetails.add(details); }

    public static Builder newBuilder(Context context) { return new Builder(); }

    public void startConnection(BillingClientStateListener l) {
        l.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener l) {
        l.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK), new QueryProductDetailsResult(new ArrayList<>(testDetails)));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener l) {
        l.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), new ArrayList<>(testPurchases));
    }

    /**
     * Shows no purchase screen: it passes the first test purchase of the first listed product to
     * the listener, or else returns ITEM_UNAVAILABLE.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        String productId = params.productDetailsParamsList.get(0).productDetails.getProductId();
        for (Purchase p : testPurchases) {
            if (p.getProducts().contains(productId)) {
                BillingResult ok = new BillingResult(BillingResponseCode.OK);
                listener.onPurchasesUpdated(ok, Collections.singletonList(p));
                return ok;
            }
        }
        return new BillingResult(BillingResponseCode.ITEM_UNAVAILABLE);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener l) {
        l.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener l) {
        l.onConsumeResponse(new BillingResult(BillingResponseCode.OK), params.purchaseToken);
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) { this.listener = listener; return this; }

        public Builder enablePendingPurchases(PendingPurchasesParams params) { return this; }

        public BillingClient build() { return new BillingClient(listener); }
    }
}
