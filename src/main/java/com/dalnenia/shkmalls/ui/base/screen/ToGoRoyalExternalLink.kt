/*
 * Emits a ToGoRoyal result's link on externalLinkFlow, which the redirect screen opens externally.
 */
package com.dalnenia.shkmalls.ui.base.screen

import com.dalnenia.shkmalls.share.data.webview.InAppBrowserRedirectResult

suspend fun emitToGoRoyalLink(result: InAppBrowserRedirectResult.ToGoRoyal) =
    externalLinkFlow.emit(ExternalBrowserEvent(result.link))
