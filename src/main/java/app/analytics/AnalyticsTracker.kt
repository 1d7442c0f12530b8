package app.analytics

import android.util.Log

/**
 * Where FirebaseAnalyticsHelper sends events and user properties: each event is written to the
 * log with its parameters and the user properties set so far.
 */
class AnalyticsTracker {
    private val userProperties = mutableMapOf<String, String>()

    fun logEvent(name: String, params: Map<String, Any?>) {
        Log.i("AnalyticsTracker", "$name $params $userProperties")
    }

    fun setUserProperty(name: String?, value: String) {
        if (name != null) userProperties[name] = value
    }

    // The member id goes out with the user properties.
    fun setUserId(userId: String) = setUserProperty("user_id", userId)

    fun clear() {
        userProperties.clear()
    }
}
