/*
 * Maps an Output.Error to the UI-side error types, copying the message, code or trace id of each
 * known subtype; the deeplink errors of DeeplinkViewModel map to DeepLinkError values, and any
 * other subtype maps to Errors.Unknown.
 */
package com.dalnenia.shkmalls.extensions

import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel

fun Output.Error.toErrors(): Errors {
    return when (this) {
        is Output.Error.GeneralError -> Errors.General(
            this.message,
            this.errorCode,
            this.traceId
        )

        is Output.Error.NetworkError -> Errors.Network(this.message)

        is Output.Error.IgnoreError -> Errors.Ignore(this.errorCode)

        is DeeplinkViewModel.DeeplinkError.DeeplinkIdEmpty -> DeepLinkError.DeeplinkIdEmpty(this.message)

        is DeeplinkViewModel.DeeplinkError.CampaignException -> DeepLinkError.CampaignException(this.status)

        else -> Errors.Unknown
    }
}
