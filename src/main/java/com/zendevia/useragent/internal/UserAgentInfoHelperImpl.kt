/*
 * Assembles a URL-encoded user agent made of the JVM http agent, a space, and a bracketed list of
 * coded key/value fields describing the app, product configuration, carrier, locale and device.
 * The package name, app label, version name, carrier and http agent are lazy providers, each
 * resolved once, that read this instance's context. The Build fields are captured at construction.
 * getUserAgentInfo reads the config and the locale again on every call, formats each pair with
 * PairFormatter, joins them and encodes the result.
 */
package com.zendevia.useragent.internal

import android.content.Context
import android.os.Build
import com.zendevia.common.locale.LocaleProvider
import com.zendevia.useragent.UserAgentConfigProvider
import com.zendevia.useragent.UserAgentInfoHelper
import java.net.URLEncoder

internal class UserAgentInfoHelperImpl(
    val context: Context,
    val configProvider: UserAgentConfigProvider,
    val localeProvider: LocaleProvider
) : UserAgentInfoHelper {

    /**
     * A lazy value runs its provider on first access and reuses the result afterwards; passing
     * this here is safe because the providers only read context later, when a value is first used.
     */
    val httpAgent = lazy(HttpAgentProvider)
    val applicationName = lazy(ApplicationLabelProvider(this))
    val applicationVersionName = lazy(VersionNameProvider(this))
    val applicationPackageName = lazy(PackageNameProvider(this))
    val deviceCarrier = lazy(NetworkOperatorProvider(this))
    val deviceModel = Build.MODEL
    val androidVersion = Build.VERSION.RELEASE
    val manufacturer = Build.MANUFACTURER

    /**
     * Builds the URL-encoded user agent string with application and device details.
     */
    override fun getUserAgentInfo(): String {
        val applicationBundleIdKey = "FWBI"
        val applicationNameKey = "FWAN"
        val applicationVersionNameKey = "FWAV"
        val carrierPackageNameKey = "FWCN"
        val carrierApplicationNameKey = "FWCA"
        val carrierApplicationVersionNameKey = "FWCV"
        val carrierNetworkOperatorKey = "FWCR"
        val carrierLocaleKey = "FWLC"
        val carrierManufacturerKey = "FWMD"
        val carrierSystemNameKey = "FWSN"
        val carrierSystemVersionKey = "FWSV"
        val carrierModelKey = "FWDV"

        val systemName = "android"

        // The package name is sent twice, under FWBI and FWCN, and underscores in the locale
        // become hyphens, so en_US is sent as en-US.
        val carrierPairs = listOf(
            Pair(applicationBundleIdKey, applicationPackageName.value),
            Pair(applicationNameKey, configProvider.productName),
            Pair(applicationVersionNameKey, configProvider.productVersion),
            Pair(carrierPackageNameKey, applicationPackageName.value),
            Pair(carrierApplicationNameKey, applicationName.value),
            Pair(carrierApplicationVersionNameKey, applicationVersionName.value),
            Pair(carrierNetworkOperatorKey, deviceCarrier.value),
            Pair(carrierLocaleKey, localeProvider.getLocale().toString().replace("_", "-")),
            Pair(carrierManufacturerKey, manufacturer),
            Pair(carrierSystemNameKey, systemName),
            Pair(carrierSystemVersionKey, androidVersion),
            Pair(carrierModelKey, deviceModel)
        )

        // For example, the last two pairs alone would give [FWSV/14;FWDV/Pixel].
        val carrierValues = carrierPairs.joinToString(
            separator = ";",
            prefix = "[",
            postfix = "]",
            transform = PairFormatter
        )

        // The single space between the http agent and the list is what later becomes %20.
        val result = "${httpAgent.value} $carrierValues"

        // Encoding also escapes the brackets, slashes and semicolons, so [ becomes %5B and /
        // becomes %2F.
        val encodedResult = URLEncoder.encode(result, "utf-8")

        // This is needed, because URLEncoder replaces the " " to "+" sign
        return encodedResult.replace("+", "%20")
    }

}
