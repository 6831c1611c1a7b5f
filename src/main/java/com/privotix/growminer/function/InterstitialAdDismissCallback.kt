/*
 * Once an interstitial ad is dismissed, clears the held ad and calls InterstitialAdInit.
 */
package com.privotix.growminer.function

import com.google.android.gms.ads.FullScreenContentCallback

class InterstitialAdDismissCallback(
    private val google: Fun_Google
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        google.mInterstitialAd = null
        google.InterstitialAdInit()
    }
}
