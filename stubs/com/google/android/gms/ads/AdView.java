// Stand-in for Google Mobile Ads' AdView (not on Maven Central): an empty FrameLayout of the ad size.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Loads and shows no ad; setAdSize turns the dp size into pixels on layout params that already
 * exist.
 */
public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) { super(context); }

    public AdSize getAdSize() { return adSize; }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null) {
            float density = getResources().getDisplayMetrics().density;
            lp.width = Math.round(adSize.getWidth() * density);
            lp.height = Math.round(adSize.getHeight() * density);
            setLayoutParams(lp);
        }
    }

    public String getAdUnitId() { return adUnitId; }

    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }

    public void loadAd(AdRequest adRequest) {}

    public void destroy() {}
}
