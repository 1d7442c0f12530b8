/*
 * Serializable value tying a product to a start offset, with an optional end offset and title.
 */
package com.zendevia.common.livestream

import com.zendevia.common.product.Product
import java.io.Serializable

data class LivestreamKeyMoment(
    val product: Product,
    val startOffset: Double,
    val endOffset: Double?,
    val title: String?
) : Serializable {

    companion object {
        private const val serialVersionUID: Long = 1
    }
}
