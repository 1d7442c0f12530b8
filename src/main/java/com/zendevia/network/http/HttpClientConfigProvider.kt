package com.zendevia.network.http

/** The base URL that relative requests are resolved against, and where the client logs. */
interface HttpClientConfigProvider {
    val baseUrl: String
    val logger: HttpClientLogger
}
