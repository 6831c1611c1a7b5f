// Stand-in for Google Play Billing's ProductDetailsResponseListener (not on Maven Central).
package com.android.billingclient.api;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult result);
}
