package com.zendevia.common.productinfo

/** The SDK's own name and versions, as tracking and the user agent report them. */
interface ProductInfoProvider {
    val productName: String
    val productTrackVersion: String
    val productVersion: String
}
