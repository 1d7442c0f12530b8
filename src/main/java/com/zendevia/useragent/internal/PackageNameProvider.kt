/*
 * Returns the package name of the application context behind the helper's context.
 */
package com.zendevia.useragent.internal

internal class PackageNameProvider(private val helper: UserAgentInfoHelperImpl) : () -> String {

    override fun invoke(): String {
        return helper.context.applicationContext.packageName
    }

}
