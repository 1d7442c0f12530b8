package com.zendevia.shopping.internal.productdetails

/**
 * Change payload holding the new product name for a title rebind.
 */
class ProductNamePayload(val productName: String)
