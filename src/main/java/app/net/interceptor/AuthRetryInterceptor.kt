/*
 * Retries a request once after a 401. It refreshes the access token through the member logic,
 * publishes true on refreshEvents, then proceeds again; if the refresh fails, the original 401
 * response is returned.
 */
package app.net.interceptor

import app.client.Interceptor
import app.logic.MemberDataLogic
import app.net.ApiErrorType
import app.net.HttpResponse
import app.net.Request
import org.koin.core.component.KoinComponent

class AuthRetryInterceptor(
    val authService: MemberDataLogic
) : Interceptor, KoinComponent {

    override suspend fun intercept(request: Request, chain: HttpResponse): ApiErrorType {
        val response = chain.proceed(request)
        if (response.statusCode != 401) return response // 不是未授權錯誤就直接返回
        val refreshed = authService.refreshAccessToken()
        if (!refreshed) return response
        authService.refreshEvents.publish(true)
        // 重新 request，回傳新 response
        return chain.proceed(request)
    }
}
