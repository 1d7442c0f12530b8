/*
 * Bundles a token string and an integer uid into one Serializable value.
 */
package com.zendevia.common.livestream

import java.io.Serializable

data class MultihostLivestreamProviderPayload(
    val token: String,
    val uid: Int
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 1
    }
}
