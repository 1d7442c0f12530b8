/*
 * Carries a title item's new price string as a DiffUtil change payload.
 */
package com.zendevia.shopping.internal.productdetails

class PricePayload(val price: String)
