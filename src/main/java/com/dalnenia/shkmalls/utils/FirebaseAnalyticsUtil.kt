/*
 * Implements AnalyticsLogger by forwarding the user ID, user properties, data resets and events to
 * Firebase Analytics. logEvent turns its parameter map into a Bundle, choosing the put method by
 * each value's runtime type, and then logs the event. Any throwable raised while building or
 * logging is caught and written to Logcat, so a failed event never reaches the caller.
 */
package com.dalnenia.shkmalls.utils

import analytics.AnalyticsLogger
import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

class FirebaseAnalyticsUtil:AnalyticsLogger{
    val analytics = Firebase.analytics
    override fun setUserProperty(name: String?, value: String) {
        analytics.setUserProperty(name,value)
    }

    override fun setUserId(userId: String) {
        analytics.setUserId(userId)
    }

    override fun resetAnalyticsData() {

        analytics.resetAnalyticsData()
    }
    private val tag: String="FirebaseAnalyticsUtil"
    override fun logEvent(eventName: String, params: LinkedHashMap<String, Any>?) {

        try {
            val paramBundle = Bundle()
            // A null params map throws here, so the event is dropped rather than logged with an
            // empty bundle. Values of other types, such as Float 1.5f, are stored as their string
            // form "1.5".
            params!!.forEach { (key, value) ->
                when (value) {
                    is String -> paramBundle.putString(key, value)
                    is Double -> paramBundle.putDouble(key, value)
                    is Long -> paramBundle.putLong(key, value)
                    is Int-> paramBundle.putInt(key, value)
                    is Boolean-> paramBundle.putBoolean(key, value)
                    else -> paramBundle.putString(key, value?.toString())
                }
            }
            analytics.logEvent(eventName, paramBundle)
        } catch (e: Throwable) {

            Log.e(tag, e.message.toString())

        }
    }
}
