/*
 * Builds the web address to open after a charging QR code is scanned by appending the user's
 * token, language and a freshly granted charge JWT to the scanned URL. Koin supplies every
 * dependency lazily, so a Koin context must be running before the first call.
 */
package com.dalnenia.shkmalls.share.logic.parking

import app.datastore2.LanguageDataStore
import app.guest.request.AuthTokenRepository
import com.eygraber.uri.Uri
import com.dalnenia.shkmalls.share.data.Language
import com.dalnenia.shkmalls.share.data.LoginTokenDataHelper
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.logic.UserLogic
import com.dalnenia.shkmalls.share.repository.ParkingRepository
import com.dalnenia.shkmalls.share.type.GqlExternalAccessAction
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ScanSuperChargeLogic : KoinComponent {
    internal val parkingRepository: ParkingRepository by inject()
    private val userLogic: UserLogic by inject()
    private val loginTokenDataHelper: LoginTokenDataHelper by inject()
    private val authTokenRepository: AuthTokenRepository by inject()
    private val languageDataStore: LanguageDataStore by inject()

    // Appends the user's access token, language and an EV-charge JWT to the scanned URL.
    suspend fun handleSuperChargeWebUrl(url: String): String {
        // A null language or header value falls back to English's header value.
        val language = languageDataStore.languageFlow.value?.headerValue().let { language -> language?: Language.EN.headerValue() }
        // Without a stored token, an empty userToken parameter is still appended.
        val ksAccessToken = loginTokenDataHelper.getKsAccessToken() ?: ""
        // The grant request completes before the URL is built.
        val solbeLioJWTToken = authTokenRepository.grantAuthToken(
            action = GqlExternalAccessAction.EV_CHARGE
        ).throwApiResponseException(
            apiName = "fetchSolbeLioJWTToken"
        ).run {
            this.authentication.grantExternalAccess.accessToken
        }
        // Existing query parameters are kept, so a URL ending in ?a=1 becomes
        // ?a=1&userToken=…&lang=…&jwt=….
        return Uri.parse(url).buildUpon().appendQueryParameter("userToken", ksAccessToken)
            .appendQueryParameter("lang", language)
            .appendQueryParameter("jwt", solbeLioJWTToken).toString()
    }

    /**
     * As a data class, two instances with equal messages compare equal.
     */
    data class InvalidQRCodeException(override val message: String?) : Exception(message)
}
