/*
 * Builds a voucher page URL on the configured EV domain. It first obtains a JWT from
 * grantAuthToken for the EV_CHARGE action, then appends the path www/voucher and the lang, jwt and
 * userToken query parameters. Its dependencies are injected lazily through Koin, and the function
 * suspends while the token request runs.
 */
package com.dalnenia.shkmalls.share.helper

import com.dalnenia.shkmalls.share.data.Language
import com.dalnenia.shkmalls.share.data.toLangCode
import app.datastore2.LanguageDataStore
import com.dalnenia.shkmalls.share.data.LoginTokenDataHelper
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.extension.toUriBuilder
import com.dalnenia.shkmalls.share.logic.UserLogic
import com.dalnenia.shkmalls.share.type.GqlExternalAccessAction
import app.config.BuildConfig
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.guest.request.AuthTokenRepository

object ThirdPartyLinkHelper :
    KoinComponent {

    private val loginTokenData: LoginTokenDataHelper by inject()
    private val appConfig: BuildConfig by inject()
    private val gqlClient: AuthTokenRepository by inject()
    private val userLogic: UserLogic by inject()
    private val languageStore: LanguageDataStore by inject()
    suspend fun getEVCouponLink(): String {
        // Falls back to EN when no language has been stored.
        val languageCode: String =
            languageStore.languageFlow.value?.toLangCode() ?: Language.EN.toLangCode()
        // With no stored token, userToken is still appended, with an empty value.
        val loginToken: String = loginTokenData.getKsAccessToken() ?: ""

        // region Query for JWT
        val response = gqlClient.grantAuthToken(GqlExternalAccessAction.EV_CHARGE)
        // Any exception thrown here reaches the caller, and then no URL is built.
        val jwtToken: String = response.throwApiResponseException("fetchSolbeLioJWTToken")
            .authentication.grantExternalAccess.accessToken
        // endregion

        val finalUrl = appConfig.parkingChargeConfig.evDomain.toUriBuilder()
            .appendPath("www")
            .appendPath("voucher")
            .appendQueryParameter("lang", languageCode)
            .appendQueryParameter("jwt", jwtToken)
            .appendQueryParameter("userToken", loginToken)
            .build()

        // The result has the form <evDomain>/www/voucher?lang=…&jwt=…&userToken=…, with the
        // parameters in that order.
        return finalUrl.toString()
    }

}
