/*
 * Reads versionName from the app's own package info, and returns an empty string when it is null
 * or the lookup throws.
 */
package com.zendevia.useragent.internal

import com.zendevia.utility.getPackageInfoCompat

internal class VersionNameProvider(private val helper: UserAgentInfoHelperImpl) : () -> String {

    override fun invoke(): String {
        return try {
            val info = helper.context.getPackageInfoCompat()
            info.versionName.orEmpty()
        } catch (throwable: Throwable) {
            ""
        }
    }

}
