/*
 * Reads the Play Store install referrer on each call: it builds an InstallReferrerClient,
 * connects, and on a successful setup passes the referrer string to the optional callback. Errors
 * while reading the details go to CrashlyticsUtil and the log. After setup the connection is ended
 * whatever the response code.
 */
package com.dalnenia.shkmalls.utils

import android.content.Context
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import model.parking.CrashlyticsLogSource
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object ReferralAppHelper: KoinComponent {
    /**
     * Kept in the object so the listener can reach the client. Each call to
     * startReferralClientConnection replaces it.
     */
    private var referrerClient: InstallReferrerClient? = null
    private val logger = Logger.getInstance("ReferralAppHelper")
    private val crashlyticHelper: CrashlyticsUtil by inject()

    fun startReferralClientConnection(context: Context, callback: ((String?) -> Unit)? = null) {
        referrerClient = InstallReferrerClient.newBuilder(context).build()
        referrerClient!!.startConnection(object: InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                logger.log("onInstallReferrerSetupFinished responseCode = $responseCode")
                // On any code other than OK the callback is never invoked, so callers get no
                // result at all rather than null.
                if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                    try {
                        val response: ReferrerDetails? = referrerClient?.installReferrer
                        val referrerContent = response?.installReferrer
                        logger.log("InstallReferrerResponse referrerContent = $referrerContent")
                        val googlePlayInstantParam = response?.googlePlayInstantParam
                        logger.log("InstallReferrerResponse googlePlayInstantParam = $googlePlayInstantParam")
                        callback?.invoke(referrerContent)
                    } catch (th: Throwable) {
                        // An exception thrown by the callback itself is also caught here and
                        // recorded with its message, or an empty string if it has none.
                        crashlyticHelper.recordError(null, th.message ?: "", CrashlyticsLogSource.SYSTEM)
                        logger.log("InstallReferrerResponse th.message = ${th.message} $th")
                    }
                }
                referrerClient?.endConnection()
            }

            // Only logged. No reconnect is attempted.
            override fun onInstallReferrerServiceDisconnected() {
                logger.log("onInstallReferrerServiceDisconnected")
            }
        })
    }
}
