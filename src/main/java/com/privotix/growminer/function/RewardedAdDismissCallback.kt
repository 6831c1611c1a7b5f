/*
 * When a rewarded ad is dismissed, clears the held ad, then calls RewardedAdRewardGet and
 * afterwards RewardedAdInit.
 */
package com.privotix.growminer.function

import com.google.android.gms.ads.FullScreenContentCallback

class RewardedAdDismissCallback(
    private val google: Fun_Google
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        // Called when ad is dismissed.
        google.rewardedAd = null
        google.RewardedAdRewardGet()
        google.RewardedAdInit()
    }
}
