// Stand-in for Firebase Cloud Messaging (see FirebaseMessagingService.kt): a received message with the
// parts the app reads.
package com.google.firebase.messaging

class RemoteMessage(
    val data: Map<String, String>,
    val notification: Notification? = null,
    val from: String? = null,
) {
    class Notification(
        val title: String? = null,
        val body: String? = null,
        val notificationCount: Int? = null,
    )
}
