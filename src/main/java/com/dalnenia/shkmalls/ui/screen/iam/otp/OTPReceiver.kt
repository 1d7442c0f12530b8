/*
 * Receives SMS Retriever broadcasts and forwards the outcome to an optional listener. On a success
 * status it searches the message text for a code and passes any match on. On a timeout status it
 * calls the listener's timeout method. Broadcasts with other actions or other statuses produce no
 * callback, and nothing is delivered while listener is null.
 */
package com.dalnenia.shkmalls.ui.screen.iam.otp

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class OTPReceiver: BroadcastReceiver() {
    var listener: OTPReceiveListener? = null

    override fun onReceive(context: Context?, intent: Intent?) {

        if(SmsRetriever.SMS_RETRIEVED_ACTION == intent?.action) {
            val extras: Bundle? = intent.extras
            val status: Status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status
            when(status.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    //get otp code
                    val otp: String = extras.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String
                    // Only the first run of four digits is taken: a message containing 12345
                    // yields 1234, and a message without four consecutive digits sends nothing.
                    val codePatter = Regex("[0-9]{4}")
                    val matchResult: MatchResult? = codePatter.find(otp)
                    matchResult?.value?.let { listener?.onOtpReceived(it) }
                }
                CommonStatusCodes.TIMEOUT -> {
                    listener?.onTimeout()
                }
            }
        }
    }

    interface OTPReceiveListener {
        fun onOtpReceived(otp: String?)

        fun onTimeout()
    }
}
