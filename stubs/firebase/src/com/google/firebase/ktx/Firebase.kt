// Stand-in for Firebase (see analytics/FirebaseAnalytics.kt): the entry object the Kotlin extensions hang on.
package com.google.firebase.ktx

object Firebase
