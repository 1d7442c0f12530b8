/*
 * Rebuilds each Apollo request with extra HTTP headers and passes the rebuilt request down the
 * chain. The added headers are the operation name and id, the full GraphQL document, a request
 * date and signature from APISignatureHelper, and an Accept-Language value. If signing throws, the
 * exception is printed and the request still proceeds without the date and signature headers. The
 * language header is added only when a language value is currently set.
 */
package com.dalnenia.shkmalls.share.repository.interceptors

import app.datastore2.LanguageDataStore
import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.interceptor.ApolloInterceptor
import com.apollographql.apollo.interceptor.ApolloInterceptorChain
import com.dalnenia.shkmalls.share.common.Constant
import com.dalnenia.shkmalls.share.helper.APISignatureHelper
import kotlinx.coroutines.flow.Flow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GeneralHeaderInterceptor : ApolloInterceptor, KoinComponent {
    private val languageState: LanguageDataStore by inject()

    override fun <D : Operation.Data> intercept(
        request: ApolloRequest<D>,
        chain: ApolloInterceptorChain,
    ): Flow<ApolloResponse<D>> {
        val builder = request.newBuilder()
        val operation = request.operation

        builder.addHttpHeader("X-APOLLO-OPERATION-NAME", operation.name())
        builder.addHttpHeader("X-APOLLO-OPERATION-ID", operation.id())

        // The same document text is sent in the x-gql-query header and passed to the signer as the
        // payload, so the signature covers exactly the query the header carries.
        val query = operation.document()
        builder.addHttpHeader("x-gql-query", query)

        try {
            val entity =
                APISignatureHelper.signEndpoint(
                    payloadDocument = query,
                )
            val requestDate = entity.requestDate
            val apiSignature = entity.signature

            builder.addHttpHeader(
                name = Constant.ApiCode.Key.requestDateHeader,
                value = requestDate,
            )
            builder.addHttpHeader(
                name = Constant.ApiCode.Key.apiSignHeader,
                value = apiSignature,
            )
        } catch (e: Exception) {
            println("APISignatureHelper: $e")
        }

        // Reads the flow's current value without collecting it; a null value means no
        // Accept-Language header is sent.
        languageState.languageFlow.value?.let {
            builder.addHttpHeader("Accept-Language", it.headerValue())
        }

        return chain.proceed(builder.build())
    }
}
