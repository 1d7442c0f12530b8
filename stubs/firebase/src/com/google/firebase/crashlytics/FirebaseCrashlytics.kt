// Stand-in for Firebase Crashlytics: the client is served, but it starts only with the Firebase project's
// configuration and a build id from Google's Gradle plugin, and reports to Google's servers. Here the
// user id, log lines and recorded exceptions go to the device log.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {
    @Volatile
    private var userId: String? = null

    fun setUserId(identifier: String) {
        userId = identifier
    }

    fun log(message: String) {
        Log.i(TAG, message)
    }

    fun recordException(throwable: Throwable) {
        Log.w(TAG, "non-fatal for user $userId", throwable)
    }

    companion object {
        private const val TAG = "FirebaseCrashlytics"
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
