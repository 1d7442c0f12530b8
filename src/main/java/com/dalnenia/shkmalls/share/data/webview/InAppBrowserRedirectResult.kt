/*
 * A closed set of three redirect outcomes, each carrying its own payload, so a `when` over them
 * needs no else branch.
 */
package com.dalnenia.shkmalls.share.data.webview

sealed class InAppBrowserRedirectResult {
    data class Reload(val url: String) : InAppBrowserRedirectResult()
    data class ToGoRoyal(val link: String) : InAppBrowserRedirectResult()
    data class BrandDetail(val id: Int) : InAppBrowserRedirectResult()
}
