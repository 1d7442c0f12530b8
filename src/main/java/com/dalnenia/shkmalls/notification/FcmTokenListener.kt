/*
 * Receives the result of an asynchronous FCM token request. On failure it logs and stops. On
 * success it logs the token, hands it to NotificationManager on an IO coroutine, and registers it
 * with MobileCore as the push identifier.
 */
package com.dalnenia.shkmalls.notification

import com.adobe.marketing.mobile.MobileCore
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.dalnenia.shkmalls.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class FcmTokenListener : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        val logger = NotificationManager.logger
        // A failed task with no exception logs nothing. Either way the method returns before any
        // token is read.
        if (!task.isSuccessful) {
            task.exception?.let {
                val args = arrayOf<Any?>(it)
                // Debug output only when the logger is enabled
                val message = try {
                    String.format("Fetching FCM registration token failed", *args)
                } catch (e: Exception) {
                    e.message ?: ""
                }
                logger.log(message)
            }
            return
        }

        val token = task.result;
        logger.log("FCM registration token + $token")

        // The launch does not block, so setPushIdentifier below runs without waiting for
        // awaitLocalToken to finish.
        MainScope().launch(Dispatchers.IO) {
            NotificationManager.awaitLocalToken(token)
        }
        MobileCore.setPushIdentifier(token);
    }
}
