/*
 * Adds the same bearer Authorization header as AuthorizationInterceptor when an access token is
 * found. When no token is found, the original request proceeds without that header, and no stored
 * token, setting or user data is cleared.
 */
package com.dalnenia.shkmalls.share.repository.interceptors

import com.apollographql.apollo.api.http.HttpRequest
import com.apollographql.apollo.api.http.HttpResponse
import com.apollographql.apollo.network.http.HttpInterceptor
import com.apollographql.apollo.network.http.HttpInterceptorChain
import com.dalnenia.shkmalls.share.data.LoginTokenDataHelper
import com.dalnenia.shkmalls.share.helper.setting.EncryptSettingsHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AuthorizationOptionalInterceptor : HttpInterceptor, KoinComponent {
    private val loginTokenHelper: LoginTokenDataHelper by inject()

    override suspend fun intercept(
        request: HttpRequest,
        chain: HttpInterceptorChain,
    ): HttpResponse {
        // The lookup order matches AuthorizationInterceptor: the second element of getTokens()
        // first, then the encrypted AccessToken setting.
        val accessToken = loginTokenHelper.getTokens()
            .second ?: EncryptSettingsHelper.readString(EncryptSettingsHelper.Key.AccessToken)
        if (accessToken == null) {
            return chain.proceed(request)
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
