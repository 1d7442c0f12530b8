package com.zendevia.useragent

/** The product name and version that the user agent carries. */
interface UserAgentConfigProvider {
    val productName: String
    val productVersion: String
}
