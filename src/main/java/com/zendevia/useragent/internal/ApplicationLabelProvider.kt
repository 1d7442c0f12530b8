/*
 * Reads the application's label from the package manager through the helper's context, and returns
 * an empty string if the lookup throws.
 */
package com.zendevia.useragent.internal

import com.zendevia.utility.getApplicationInfoCompat

internal class ApplicationLabelProvider(private val helper: UserAgentInfoHelperImpl) : () -> String {

    override fun invoke(): String {
        // Catching Throwable means a failed lookup yields an empty label and does not stop the
        // caller.
        return try {
            val applicationInfo = helper.context.getApplicationInfoCompat()
            helper.context.packageManager.getApplicationLabel(applicationInfo).toString()
        } catch (throwable: Throwable) {
            ""
        }
    }

}
