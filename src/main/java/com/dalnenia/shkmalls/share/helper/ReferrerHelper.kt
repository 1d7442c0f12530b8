/*
 * Validates referrer data carried in a URL fragment. The fragment's utm_content query parameter is
 * Base64-decoded and parsed as ReferrerInfo JSON. The result is accepted only if it has a
 * non-blank referrer and a timestamp no more than sixMonthsMillis old. If the referrer is present
 * but the age check fails, the stored referrer entry is removed from the "normal" settings.
 */
package com.dalnenia.shkmalls.share.helper

import com.eygraber.uri.Uri
import com.russhwolf.settings.Settings
import com.dalnenia.shkmalls.share.common.Constant
import com.dalnenia.shkmalls.share.data.home.ReferrerInfo
import io.ktor.util.decodeBase64String
import kotlinx.datetime.Clock
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

object  ReferrerHelper : KoinComponent{
    val qualifier = named("normal")
    private val settingsLazy = inject<Settings>(qualifier)
    val settings: Settings
        get() = settingsLazy.value

    private const val referrerUrlPrefix = "https://referrer?"
    private const val utmContentKey = "utm_content"

    /**
     * For example, a timestamp 1,000 ms old returns true, while a null timestamp or one older than
     * sixMonthsMillis clears the stored entry and returns false. A null or blank referrer returns
     * false without clearing.
     */
    fun isReferrerValid(urlFragment: String): Boolean {
        val referrerInfo = parseReferrer(urlFragment)
        if(referrerInfo != null &&
            !referrerInfo.referrer.isNullOrBlank()) {
            val currentTimestamp = Clock.System.now().toEpochMilliseconds()
            if (referrerInfo.timestamp != null && (currentTimestamp - referrerInfo.timestamp) <= Constant.TimeLimit.sixMonthsMillis) {
                return true
            }

            clearReferrer()
        }

        return false
    }

    fun clearReferrer() {
        settings.remove(Constant.SharePreference.Referrer.referrerInfoKey)

        settings.remove(Constant.SharePreference.Referrer.referrerInfoKey)
    }

    fun parseReferrer(urlFragment: String): ReferrerInfo? {
        return try {
            // The prefix turns the bare fragment into a full URI, so its key=value pairs can be
            // read as query parameters.
            val uri = Uri.parse("$referrerUrlPrefix$urlFragment")

            val utmContent = uri.getQueryParameter(utmContentKey)
            if (utmContent == null) {
                return null
            }

            val decodedUtmContent = utmContent.decodeBase64String()
            if (decodedUtmContent == null) {
                return null
            }

            JsonFormatHelper.decodeFromString<ReferrerInfo?>(decodedUtmContent)
        } catch (_: Exception) {
            null
        }
    }

}
