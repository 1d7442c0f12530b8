/*
 * Starts an SMS Retriever session through Play services, so that matching messages arrive as
 * SMS_RETRIEVED broadcasts for the screen's receiver.
 */
package app.otp.screen

import android.content.Context
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.dalnenia.shkmalls.utils.DebugLogger

class StartSmsRetriever {
    private val context: Context

    constructor(context: Context) {
        this.context = context
    }

    suspend fun run() {
        val logger = DebugLogger.LoggerFactory.create("OTP")
        logger.log("SMS Retrieval is starting...")
        val smsRetrieverClient = SmsRetriever.getClient(context)
        // Starts the session and returns without awaiting the task, because the success and
        // failure listeners do nothing.
        smsRetrieverClient.startSmsRetriever()
            .addOnSuccessListener { aVoid ->
            }
            .addOnFailureListener { e ->
            }
    }
}
