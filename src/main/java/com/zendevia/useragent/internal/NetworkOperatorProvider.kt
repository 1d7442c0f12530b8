/*
 * Returns the telephony network operator name, or an empty string when the service lookup, the
 * cast or the read throws.
 */
package com.zendevia.useragent.internal

import android.content.Context
import android.telephony.TelephonyManager

internal class NetworkOperatorProvider(private val helper: UserAgentInfoHelperImpl) : () -> String {

    override fun invoke(): String {
        return try {
            (helper.context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkOperatorName
        } catch (throwable: Throwable) {
            ""
        }
    }

}
