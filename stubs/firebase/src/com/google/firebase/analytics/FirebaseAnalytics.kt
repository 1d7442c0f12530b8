// Stand-in for Firebase Analytics: the client is served only as Google's closed measurement library, which
// starts only with the Firebase project's configuration and reports to Google's servers. Here the user
// properties are kept and each event goes to the device log.
package com.google.firebase.analytics

import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor() {
    private val userProperties = mutableMapOf<String, String>()

    @Volatile
    private var userId: String? = null

    fun setUserProperty(name: String?, value: String?) {
        if (name == null) return
        synchronized(userProperties) {
            if (value == null) userProperties.remove(name) else userProperties[name] = value
        }
    }

    fun setUserId(id: String?) {
        userId = id
    }

    fun resetAnalyticsData() {
        synchronized(userProperties) { userProperties.clear() }
        userId = null
    }

    fun logEvent(name: String, params: Bundle?) {
        Log.i(TAG, "$name ${params?.keySet()?.associateWith { params.get(it) }} user=$userId $userProperties")
    }

    companion object {
        private const val TAG = "FirebaseAnalytics"
        internal val instance = FirebaseAnalytics()
    }
}
