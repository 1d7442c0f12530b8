/*
 * Attaches a bearer access token to each outgoing HTTP request. The token comes from the login
 * token helper first, and from the encrypted settings store when that has none. If neither source
 * has a token, the request is never sent. Instead, tokens, member settings and user data are
 * cleared, and a response with no body, carrying the code held in unauthorizedCode, is returned.
 */
package com.dalnenia.shkmalls.share.repository.interceptors

import com.apollographql.apollo.api.http.HttpRequest
import com.apollographql.apollo.api.http.HttpResponse
import com.apollographql.apollo.network.http.HttpInterceptor
import com.apollographql.apollo.network.http.HttpInterceptorChain
import com.dalnenia.shkmalls.share.common.Constant
import com.dalnenia.shkmalls.share.data.LoginTokenDataHelper
import com.dalnenia.shkmalls.share.helper.setting.EncryptSettingsHelper
import com.dalnenia.shkmalls.share.logic.MemberDataLogic
import com.dalnenia.shkmalls.share.logic.UserLogic
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AuthorizationInterceptor() : HttpInterceptor, KoinComponent {
    private val loginTokenHelper: LoginTokenDataHelper by inject()
    private val memberDataLogic: MemberDataLogic by inject()
    private val userLogic: UserLogic by inject()
    private val unauthorizedCode = Constant.ApiCode.Error.code1009

    override suspend fun intercept(
        request: HttpRequest,
        chain: HttpInterceptorChain,
    ): HttpResponse {
        // The second element of getTokens() is taken as the access token, and the encrypted
        // AccessToken setting is read only when that element is null.
        val accessToken = loginTokenHelper.getTokens()
            .second ?: EncryptSettingsHelper.readString(EncryptSettingsHelper.Key.AccessToken)
        if (accessToken == null) {
            loginTokenHelper.clearTokens()
            memberDataLogic.clearLocalSettings()
            userLogic.clearUserData()
            // Returning here skips chain.proceed, so no later interceptor or network call runs for
            // this request.
            return HttpResponse
                .Builder(unauthorizedCode)
                .build()
        }

        val newRequest =
            request
                .newBuilder()
                .addHeader("Authorization", "Bearer $accessToken")
                .build()

        return chain.proceed(newRequest)
    }

    override fun dispose() {}
}
