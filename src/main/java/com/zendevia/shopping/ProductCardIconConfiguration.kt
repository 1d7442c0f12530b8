/*
 * Optional corner radius for product card icons, null when not given.
 */
package com.zendevia.shopping

data class ProductCardIconConfiguration(
    val cornerRadius: Int? = null
)
