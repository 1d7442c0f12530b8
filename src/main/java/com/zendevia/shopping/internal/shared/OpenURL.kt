/*
 * An event carrying a URL to open, which may be null.
 */
package com.zendevia.shopping.internal.shared

data class OpenURL(val url: String?) : SharedShoppingEvent
