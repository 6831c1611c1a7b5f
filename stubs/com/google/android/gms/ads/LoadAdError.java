// Stand-in for Google Mobile Ads' LoadAdError (not on Maven Central).
package com.google.android.gms.ads;

public class LoadAdError {}
