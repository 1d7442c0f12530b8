/*
 * Inspects every GraphQL response passing through the Apollo interceptor chain. When the
 * response's errors include the code held in errorCode, the member is logged out and a re-login
 * error is raised. The response itself still flows on to the caller unchanged.
 */
package com.dalnenia.shkmalls.share.repository.interceptors

import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.interceptor.ApolloInterceptor
import com.apollographql.apollo.interceptor.ApolloInterceptorChain
import com.dalnenia.shkmalls.share.common.Constant
import com.dalnenia.shkmalls.share.extension.containsErrorCode
import com.dalnenia.shkmalls.share.logic.AppErrorFlows
import com.dalnenia.shkmalls.share.logic.MemberDataLogic
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ResponseCatchInterceptor : ApolloInterceptor, KoinComponent {

    private val errorCode = Constant.ApiCode.Error.ksCode1009

    /**
     * Both dependencies are resolved lazily from Koin on first access, so they must be registered
     * before the first response arrives.
     */
    private val logic: AppErrorFlows by inject()
    private val memberDataLogic: MemberDataLogic by inject()

    override fun <D : Operation.Data> intercept(
        request: ApolloRequest<D>,
        chain: ApolloInterceptorChain
    ): Flow<ApolloResponse<D>> {
        return chain.proceed(request).onEach {
            // Responses without errors skip the check. Local settings are cleared before logout,
            // and the re-login flag is emitted last.
            if (it.errors != null && it.errors!!.containsErrorCode(errorCode)) {
                memberDataLogic.clearLocalSettings()
                memberDataLogic.logout()
                logic.emitShowReLoginError(true)
            }
        }
    }
}
