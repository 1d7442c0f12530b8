/*
 * Holds the URL of one image shown as a pager page.
 */
package com.zendevia.shopping.internal.productdetails.imagepager

internal data class ImageItem(val imageUrl: String)
