/*
 * Declares the contract for a member QR code screen's view model. It is built on the shared bridge
 * base with its own input and navigation types, and it also implements RequireTenantModule. The UI
 * observes the tier type, an optional hot-key list and the QR content string. It sends
 * MemberQRcodeInput events such as Fetch, clicks and polling fetches, and it is routed through
 * MemberQRcodeNavigation destinations.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.member

import app.config.FeedbackType
import com.dalnenia.shkmalls.share.data.abstract_.Input.Event
import com.dalnenia.shkmalls.share.data.abstract_.Input.Navigation
import com.dalnenia.shkmalls.share.data.iam.common.MemberHotKey
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMBridgeViewModel
import com.dalnenia.shkmalls.share.viewmodel.reward.RequireTenantModule
import kotlinx.coroutines.flow.StateFlow

abstract class MemberQRcodeViewModel(entrance: String): BaseKMMBridgeViewModel<MemberQRcodeViewModel.MemberQRcodeInput, MemberQRcodeViewModel.MemberQRcodeNavigation>(),RequireTenantModule {

    abstract val memberTierType: StateFlow<String>
    /**
     * Nullable, so a null list can be told apart from an empty one.
     */
    abstract val hotKeys: StateFlow<List<MemberHotKey>?>

    //QR Content
    abstract val qrCodeContent: StateFlow<String>
    sealed interface MemberQRcodeInput : Event {
        data object Fetch : MemberQRcodeInput
        data object ClickFeedback : MemberQRcodeInput
        data class ClickHotKey(val type: MemberHotKey) : MemberQRcodeInput
        data object ClickMemberTier : MemberQRcodeInput
        data object ClickBrowseMerchants : MemberQRcodeInput
        // The flag tells the implementation whether this result fetch is part of polling.
        data class AutoFetchIPEResult(val isPolling: Boolean) : MemberQRcodeInput
    }
    sealed interface MemberQRcodeNavigation : Navigation {
        object Back : MemberQRcodeNavigation
        data class InAppBrowser(val url: String) : MemberQRcodeNavigation
        /**
         * Carries the target URL plus optional data, which may be null.
         */
        data class IPEResult(val url: String, val dataString: String?) : MemberQRcodeNavigation
        data class FeedbackAndComplaints(val types: List<FeedbackType>) : MemberQRcodeNavigation
        data class RedeemWelmeVo(val entrance: String) : MemberQRcodeNavigation
    }
}
