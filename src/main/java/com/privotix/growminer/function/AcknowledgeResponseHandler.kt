/*
 * Handles the billing library's reply to a purchase acknowledgement. On success, the purchase's
 * product id is matched against the configured product ids. Non-consumable products get their
 * purchased flag set right away, and consumable ones are passed to ConsumePurchase.
 */
package com.privotix.growminer.function

import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.privotix.growminer.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AcknowledgeResponseHandler(
    private val productId: String?,
    private val google: Fun_Google,
    private val purchase: Purchase
) : AcknowledgePurchaseResponseListener {
    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        // Response code 0 is the billing library's OK; any other result leaves every flag
        // untouched.
        if (billingResult.responseCode == 0) {
            // A null product id, or one matching no entry, has no effect.
            productId?.let {
                // Consumable products are consumed; the others are marked as purchased
                when (productId) {
                    MainActivity.v0.Str(google.iabProductId[google.iabp_RemoveAds]) -> MainActivity.v0.iabPurchased.set(google.iabp_RemoveAds, true)
                    // Consuming runs on a new IO coroutine so this callback returns at once. The
                    // flag for Superite, Coal and Wood is not set here; ConsumeResponseHandler
                    // sets it after an OK consume.
                    MainActivity.v0.Str(google.iabProductId[google.iabp_Superite]) -> CoroutineScope(Dispatchers.IO).launch {  google.ConsumePurchase(purchase) }
                    MainActivity.v0.Str(google.iabProductId[google.iabp_Coal]) -> CoroutineScope(Dispatchers.IO).launch {   google.ConsumePurchase(purchase)}
                    MainActivity.v0.Str(google.iabProductId[google.iabp_Wood]) -> CoroutineScope(Dispatchers.IO).launch {   google.ConsumePurchase(purchase)}
                    MainActivity.v0.Str(google.iabProductId[google.iabp_AutoBattery]) -> MainActivity.v0.iabPurchased.set(google.iabp_AutoBattery, true)
                    MainActivity.v0.Str(google.iabProductId[google.iabp_SuperitePack]) -> MainActivity.v0.iabPurchased.set(google.iabp_SuperitePack, true)
                    MainActivity.v0.Str(google.iabProductId[google.iabp_SupplyPack]) -> MainActivity.v0.iabPurchased.set(google.iabp_SupplyPack, true)
                }
            }
        }
    }
}
