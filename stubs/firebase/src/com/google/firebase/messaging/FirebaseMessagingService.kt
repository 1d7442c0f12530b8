// Stand-in for Firebase Cloud Messaging: the client is served, but it starts only with the Firebase
// project's configuration and reaches Google's servers, which the build has neither of. The service
// the app extends; messages reach it only through onMessageReceived.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    open fun onNewToken(token: String) {}

    open fun onMessageReceived(message: RemoteMessage) {}
}
