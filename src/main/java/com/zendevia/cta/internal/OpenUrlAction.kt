/*
 * A call-to-action action holding a URL to open, printed as OpenUrl.
 */
package com.zendevia.cta.internal

internal data class OpenUrlAction(
    val url: String
) : CtaAction {
    override fun toString(): String = "OpenUrl(url=$url)"
}
