/*
 * Logging hooks the HTTP client writes through, at four levels.
 */
package com.zendevia.network.http

interface HttpClientLogger {
    fun i(message: String)
    fun v(message: String)
    fun w(message: String, e: Throwable? = null)
    fun e(message: String, e: Throwable? = null)
}
