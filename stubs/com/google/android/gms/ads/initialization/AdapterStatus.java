// Stand-in for Google Mobile Ads' AdapterStatus (not on Maven Central).
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {}
