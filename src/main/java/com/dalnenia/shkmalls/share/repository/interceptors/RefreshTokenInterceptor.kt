/*
 * Retries Apollo HTTP calls that fail with 401: MemberDataLogic refreshes the access token, and
 * only if that succeeds is the request sent through the chain again.
 */
package com.dalnenia.shkmalls.share.repository.interceptors

import com.apollographql.apollo.api.http.HttpRequest
import com.apollographql.apollo.api.http.HttpResponse
import com.apollographql.apollo.network.http.HttpInterceptor
import com.apollographql.apollo.network.http.HttpInterceptorChain
import com.dalnenia.shkmalls.share.logic.MemberDataLogic
import org.koin.core.component.KoinComponent

class RefreshTokenInterceptor(private val logic: MemberDataLogic) : HttpInterceptor, KoinComponent {

    override suspend fun intercept(request: HttpRequest, chain: HttpInterceptorChain): HttpResponse {
        val response = chain.proceed(request)
        if (response.statusCode != 401) return response

        // On 401, refresh the token and retry the request once
        if (!logic.refreshAccessToken())
            // If the refresh fails, the caller gets the original 401 response unchanged.
            return response
        logic.loginState.emit(true)
        // The retried response is returned whatever its status, so a second 401 does not trigger
        // another refresh.
        return chain.proceed(request)
    }

    override fun dispose() {
    }
}
