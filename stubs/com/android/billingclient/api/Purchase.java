// Stand-in for Google Play Billing's Purchase (not on Maven Central); only tests make one.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

/**
 * Built from plain fields that name one product, which getProducts returns as a one-element list.
 */
public class Purchase {
    public interface PurchaseState { int PURCHASED = 1; }

    private final String productId, purchaseToken;
    private final int purchaseState;
    private final boolean acknowledged;

    public Purchase(String productId, String purchaseToken, int purchaseState, boolean acknowledged) {
        this.productId = productId;
        this.purchaseToken = purchaseToken;
        this.purchaseState = purchaseState;
        this.acknowledged = acknowledged;
    }

    public List<String> getProducts() { return Collections.singletonList(productId); }

    public String getPurchaseToken() { return purchaseToken; }

    public int getPurchaseState() { return purchaseState; }

    public boolean isAcknowledged() { return acknowledged; }
}
