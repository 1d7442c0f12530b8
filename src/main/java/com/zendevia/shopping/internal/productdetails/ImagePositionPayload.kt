/*
 * Carries a row's image position as a partial-update payload.
 */
package com.zendevia.shopping.internal.productdetails

class ImagePositionPayload(val imagePosition: Int)
