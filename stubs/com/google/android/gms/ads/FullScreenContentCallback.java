// Stand-in for Google Mobile Ads' FullScreenContentCallback (not on Maven Central).
package com.google.android.gms.ads;

public class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {}
}
