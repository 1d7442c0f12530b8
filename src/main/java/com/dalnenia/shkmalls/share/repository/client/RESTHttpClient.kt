/*
 * Answers createHttpClient with the Ktor client Koin registers under "rest_api", returning that
 * same injected instance on every call.
 */
package com.dalnenia.shkmalls.share.repository.client

import com.dalnenia.shkmalls.share.repository.base.BaseHttpClient
import io.ktor.client.HttpClient
import org.koin.core.component.inject
import org.koin.core.qualifier.named

class RESTHttpClient: BaseHttpClient(){
    private val restClient: HttpClient by inject(named("rest_api"))

    override fun createHttpClient(): HttpClient {
        return restClient
    }
}
