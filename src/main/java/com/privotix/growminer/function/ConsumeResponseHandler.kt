/*
 * Receives the billing library's reply to a consume request. Only on an OK result does it set the
 * purchased flag for the Superite, Coal or Wood product matched by product id. Any other result,
 * or any other product, changes nothing.
 */
package com.privotix.growminer.function

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener
import com.privotix.growminer.MainActivity

class ConsumeResponseHandler(
    private val productId: String?,
    private val google: Fun_Google
) : ConsumeResponseListener {
    override fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK ->{
                // A null productId, or one matching no entry, falls through every branch without
                // effect.
                when(productId){
                    // The remove-ads, battery and pack entries have empty branches, because their
                    // flags are set on acknowledgement instead.
                    MainActivity.v0.Str(google.iabProductId[google.iabp_RemoveAds]) -> {
                    }
                    MainActivity.v0.Str(google.iabProductId[google.iabp_Superite]) -> {
                        MainActivity.v0.iabPurchased.set(google.iabp_Superite, true)
                    }
                    MainActivity.v0.Str(google.iabProductId[google.iabp_Coal])-> MainActivity.v0.iabPurchased.set(google.iabp_Coal, true)
                    MainActivity.v0.Str(google.iabProductId[google.iabp_Wood])-> MainActivity.v0.iabPurchased.set(google.iabp_Wood, true)
                    MainActivity.v0.Str(google.iabProductId[google.iabp_AutoBattery]) -> {
                    }
                    MainActivity.v0.Str(google.iabProductId[google.iabp_SuperitePack]) -> {
                    }
                    MainActivity.v0.Str(google.iabProductId[google.iabp_SupplyPack]) -> {
                    }
                }
            }
            else -> {}
        }

    }
}
