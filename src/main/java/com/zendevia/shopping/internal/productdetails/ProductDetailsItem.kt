package com.zendevia.shopping.internal.productdetails

/**
 * One row of the product details list; [id] tells rows apart for the list's diff.
 */
internal interface ProductDetailsItem {
    val id: String
}
