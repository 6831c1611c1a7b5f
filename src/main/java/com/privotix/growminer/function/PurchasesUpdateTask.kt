/*
 * Hands each purchase, in list order, to handlePurchase, finishing one before the next.
 */
package com.privotix.growminer.function

import com.android.billingclient.api.Purchase

class PurchasesUpdateTask(
    private val purchases: MutableList<Purchase>,
    private val google: Fun_Google
) {
    suspend fun run() {
        for (purchase in purchases) {
            google.handlePurchase(purchase)
        }
    }
}
