// Stand-in for Firebase Cloud Messaging (see FirebaseMessagingService.kt): without Google's servers no
// registration token can be issued, so the token task fails as the client's does when the service is
// not available.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.IOException

class FirebaseMessaging private constructor() {
    val token: Task<String>
        get() = Tasks.forException(IOException("SERVICE_NOT_AVAILABLE"))

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
