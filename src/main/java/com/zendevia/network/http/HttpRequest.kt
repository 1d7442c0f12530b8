package com.zendevia.network.http

import java.net.URLEncoder

/**
 * This is an abstraction for an HTTP request. This is going to be used to encapsule all the
 * information needed to encode and execute a request.
 * Use the [Builder] class to create a request.
 */
class HttpRequest {
    /**
     * The end point to be hit.
     *
     * e.g. `/api/v4/play/{playbackId}`
     */
    var endPoint = ""
        private set

    /**
     * The headers to add to the request.
     *
     * e.g. `"Authorization" : "Bearer xxx-xxx-xxx"`
     */
    var headers = HashMap<String, String>()
        private set

    /**
     * The parameters that are going to be appended in the url, as query parameters.
     *
     * e.g. `"siteId" : "1231"` that will lead to `?siteId=1231` appended to the url
     */
    var parameters = HashMap<String, String>()
        private set

    /**
     * States if this request can be cached or not. Default `false`.
     */
    var useCache: Boolean = false
        private set

    /**
     * Body to be sent as `String`.
     */
    var body: String = ""
        private set

    /**
     * Method used for the HTTP request. By default it's a [Method.GET]
     */
    var method: Method = Method.GET
        private set

    /**
     * As an alternative to the End Point, this enables sending a full URL.
     */
    var fullUrl = ""
        private set

    /**
     * Allows to send a custom body media type.
     *
     * e.g. `"plain/text", "application/x-www-form-urlencoded"`
     */
    var bodyMediaType: String = ""
        private set

    /**
     * Whether the doOutput flag is enabled on the connection.
     */
    var doOutput: Boolean = false
        private set

    /**
     * Will return a URL that is formatted from the [endPoint] and also from the [parameters].
     * The returned URL is the [fullUrl] if the [endPoint] is empty.
     *
     * @param baseUrl The base URL to add the [endPoint].
     */
    fun getFinalUrl(baseUrl: String): String = if (endPoint.isEmpty()) {
        // endPoint wins over fullUrl; fullUrl is read only when endPoint is empty, and both empty
        // throws IllegalStateException.
        if (fullUrl.isEmpty()) {
            throw IllegalStateException("The full url and the end point are both empty")
        }
        addParams(fullUrl)
    } else {
        addParams("$baseUrl$endPoint")
    }

    /**
     * fullUrl and doOutput are not included in this string. HttpUrlConnectionClient logs it as is,
     * headers and body included.
     */
    override fun toString(): String {
        return "HttpRequest(endPoint='$endPoint', headers=$headers, parameters=$parameters, useCache=$useCache, body='$body', method=$method, bodyMediaType='$bodyMediaType')"
    }

    private fun addParams(url: String): String {
        val queryString = getQueryParametersString()
        // With no parameters the url is returned unchanged, with no trailing "?".
        return if (queryString.isNotEmpty()) {
            "$url?$queryString"
        } else {
            url
        }
    }

    private fun getQueryParametersString(): String {
        return if (parameters.isEmpty()) {
            ""
        } else {
            // Only values are form-encoded as UTF-8, so {"q": "a b"} gives "q=a+b". Keys go in as
            // they are, and pair order follows HashMap iteration, not insertion.
            parameters.map { "${it.key}=${URLEncoder.encode(it.value, UTF_8)}" }
                .joinToString("&") { it }
        }
    }

    /**
     * The enum name is passed verbatim as the HttpURLConnection request method.
     */
    enum class Method {
        GET,
        POST
    }

    /**
     * This class is used to create an [HttpRequest].
     *
     * @param endPoint The end point that is going to be sent with the request.
     */
    class Builder(private val endPoint: String) {
        /**
         * These defaults match HttpRequest's own, so an untouched Builder yields a GET with no
         * headers, parameters or body.
         */
        private var headers = HashMap<String, String>()
        private var parameters = HashMap<String, String>()
        private var useCache: Boolean = false
        /**
         * An empty body means no body is sent. HttpUrlConnectionClient also skips the body for
         * GET.
         */
        private var body: String = ""
        private var method: Method = Method.GET
        private var fullUrl: String = ""
        private var bodyMediaType: String = ""
        private var doOutput: Boolean = false

        /**
         * Add headers to the http request.
         * The [Map] added will keep overriding their values for the same keys, but it's going to
         * ads new values if the keys are new.
         *
         * @param headers The headers to add to the request.
         * @return `this` [Builder] for chaining
         */
        fun headers(headers: Map<String, String>) = apply {
            // Entries are merged, so repeated calls accumulate and a later value for the same key
            // replaces the earlier one.
            headers.forEach { entry ->
                this.headers[entry.key] = entry.value
            }
        }

        /**
         * Add query parameters that are going to be appended to a request.
         * The [Map] added will keep overriding their values for the same keys, but it's going to
         * ads new values if the keys are new.
         *
         * @param queryParameters The query parameters to add to the request.
         * @return `this` [Builder] for chaining
         */
        fun queryParameters(queryParameters: Map<String, String>) = apply {
            queryParameters.forEach { entry ->
                parameters[entry.key] = entry.value
            }
        }

        /**
         * States if this request can be cached or not. Default `false`.
         *
         * @return `this` [Builder] for chaining
         */
        fun useCache(useCache: Boolean) = apply { this.useCache = useCache }

        /**
         * Add a body to the request. The HTTP method set by default is a [Method.GET].
         *
         * @param body Body to be sent as `String`.
         * @return `this` [Builder] for chaining
         */
        fun body(body: String) = apply { this.body = body }

        /**
         * Set the HTTP method for the request.
         *
         * @param method Method to be used by the HTTP request.
         * @return `this` [Builder] for chaining
         */
        fun method(method: Method) = apply { this.method = method }

        /**
         * Creates the [HttpRequest] instance.
         *
         * @return A new [HttpRequest] instance.
         */
        fun build(): HttpRequest {
            // The request gets the builder's own map instances, not copies, so adding headers or
            // parameters after build() also changes an already built request.
            return HttpRequest().also {
                it.endPoint = endPoint
                it.body = body
                it.headers = headers
                it.parameters = parameters
                it.useCache = useCache
                it.method = method
                it.fullUrl = fullUrl
                it.bodyMediaType = bodyMediaType
                it.doOutput = doOutput
            }
        }

        /**
         * As an alternative to the End Point, this enable to send a full URL.
         * It is only used when the end point is empty.
         *
         * @param fullUrl The full url to use in the HTTP request.
         * @return `this` [Builder] for chaining.
         */
        fun fullUrl(fullUrl: String) = apply { this.fullUrl = fullUrl }

        /**
         * Set a custom body media type.
         *
         * @param bodyMediaType The media type for the HTTP request.
         */
        fun bodyMediaType(bodyMediaType: String) = apply { this.bodyMediaType = bodyMediaType }

        /**
         * Enable/disable the doOutput flag.
         *
         * @param doOutput The option flag.
         */
        fun doOutput(doOutput: Boolean) = apply { this.doOutput = doOutput }
    }

    companion object {
        /**
         * Charset name for URLEncoder.encode(String, String). Every Java runtime supports "UTF-8",
         * so no UnsupportedEncodingException arises here.
         */
        private const val UTF_8 = "UTF-8"
    }
}
