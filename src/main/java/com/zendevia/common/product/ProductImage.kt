/*
 * One product image: its URL, with an optional id and position.
 */
package com.zendevia.common.product

import java.io.Serializable

data class ProductImage(
    val id: String?,
    val url: String,
    val position: Int?,
) : Serializable
