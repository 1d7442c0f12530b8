// Stand-in for Firebase Analytics (see analytics/FirebaseAnalytics.kt): the Kotlin accessor the app uses.
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.instance
