/*
 * Declares what a deep-link view model must expose: a nullable loading state, a stream of errors
 * and a stream of handler results to navigate by. Callers send HandleDeeplink with the raw link,
 * and implementations report progress as LoadingShow or LoadingDismiss and failures as
 * DeeplinkError values.
 */
package com.dalnenia.shkmalls.share.viewmodel.deeplink

import campaign.CampaignStatus
import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.logic.DeepLinkHandlerResult
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow

abstract class DeeplinkViewModel : BaseKMMViewModel(){

    abstract val loading: StateFlow<DeeplinkLoading?>
    abstract val error: Flow<Output.Error>
    abstract val navigate: Flow<DeepLinkHandlerResult>


    sealed class DeeplinkError(message: String) : Output.Error {
        // The status may be null; the error always passes up the same fixed message, so this field
        // carries the detail.
        data class CampaignException(val status: CampaignStatus?) : DeeplinkError("campaign exception")

        data class DeeplinkIdEmpty(val message: String):
            DeeplinkError(message = message)
    }
    interface DeeplinkInput : Input.Event {
        /**
         * isFromEarnBanner defaults to false, so callers set it only for links from the earn
         * banner.
         */
        data class HandleDeeplink(val link: String, val isFromEarnBanner: Boolean = false) :
            DeeplinkInput
    }

    interface DeeplinkLoading : Output.Loading {
        object LoadingShow : DeeplinkLoading
        object LoadingDismiss : DeeplinkLoading
    }
}
