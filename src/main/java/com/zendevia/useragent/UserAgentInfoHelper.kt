package com.zendevia.useragent

interface UserAgentInfoHelper {
    /** The URL-encoded user agent sent with the SDK's requests. */
    fun getUserAgentInfo(): String
}
