/*
 * Carries a title item's new original price string as a DiffUtil change payload.
 */
package com.zendevia.shopping.internal.productdetails

class OriginalPricePayload(val originalPrice: String)
