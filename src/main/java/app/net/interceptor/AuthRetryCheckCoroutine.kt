/*
 * When a response's error list contains code KS1009, this clears local token-store data, logs out,
 * and sends true through the config's sendSecondary; otherwise it returns without any effect.
 */
package app.net.interceptor

import app.flow2.ResponseUtils
import app.response.ApiResponse

class AuthRetryCheckCoroutine(val interceptor: ResponseCatchInterceptor) {
    suspend operator fun invoke(it: Any?) {
        // Any argument other than an ApiResponse makes this cast throw.
        val data = (it as ApiResponse).errors ?: return
        if (!ResponseUtils.hasErrorCode("KS1009", data as List<*>)) return
        val authService = interceptor.lazyTokenStore.value
        authService.clearLocalData()
        // 清除 token
        val logout = interceptor.lazyTokenStore.value
        logout.logout()
        // 更新refresh狀態
        val repository = interceptor.lazyConfig.value
        repository.sendSecondary(true)
    }
}
