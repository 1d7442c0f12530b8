/*
 * Builds coupon web page urls on the configured web domain and wraps each one in a deep link that
 * sends the user through login first. Both builders append a fixed path to the domain, and the
 * rule builder also adds the ruleNo. Each then passes the finished string to
 * buildRedirectLoginUrl. That step hands the string to GenerateRedirectLoginDeeplink and puts the
 * resulting url in a redirecturl query parameter.
 */
package com.dalnenia.shkmalls.share.helper

import app.config.BuildConfig
import com.dalnenia.shkmalls.share.common.Constant
import com.dalnenia.shkmalls.share.common.DeepLink
import com.dalnenia.shkmalls.share.data.deeplink.GenerateRedirectLoginDeeplink
import com.dalnenia.shkmalls.share.extension.toUriBuilder
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object WebUrlBuilder:KoinComponent {
    /**
     * Resolved from Koin when the object is first initialised, so a BuildConfig must be registered
     * before either builder is first called.
     */
    val appSettings: BuildConfig = get()

    fun buildJdWebHomeUrl() = appSettings.domain.jdWebDomain.toUriBuilder()
        .appendEncodedPath(Constant.JDWebPath.couponListPath)
        .build()
        .toString()
        .buildRedirectLoginUrl()

    fun buildJdWebRuleUrl(ruleNo: String) = appSettings.domain.jdWebDomain.toUriBuilder()
        .appendEncodedPath(Constant.JDWebPath.couponShortDetailPath)
        .appendQueryParameter("ruleNo", ruleNo)
        .build()
        .toString()
        .buildRedirectLoginUrl()

    // Wraps a web url into a tenant deep link that redirects through login.
    fun String.buildRedirectLoginUrl(): String {
        val dl = GenerateRedirectLoginDeeplink.PrineTecDeepLink(this)
        return DeepLink.newUriBuilder().apply {
            authority(DeepLink.Authority.Tenant.tenantModuleHost)
            appendQueryParameter("redirecturl", dl.url)
        }
            .build()
            .toString()
    }
}
