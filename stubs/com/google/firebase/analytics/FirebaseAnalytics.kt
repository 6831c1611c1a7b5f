// Stand-in for Firebase Analytics (not on Maven Central): events go to the log.
package com.google.firebase.analytics

import android.os.Bundle
import android.util.Log
import com.google.firebase.Firebase

class FirebaseAnalytics {
    enum class ConsentType { ANALYTICS_STORAGE, AD_STORAGE, AD_USER_DATA, AD_PERSONALIZATION }

    enum class ConsentStatus { GRANTED }

    fun setConsent(consentSettings: Map<ConsentType, ConsentStatus>) {}

    fun logEvent(name: String, params: Bundle?) {
        Log.d("FirebaseAnalytics", if (params == null) name else "$name $params")
    }
}

private val instance = FirebaseAnalytics()

val Firebase.analytics: FirebaseAnalytics get() = instance
