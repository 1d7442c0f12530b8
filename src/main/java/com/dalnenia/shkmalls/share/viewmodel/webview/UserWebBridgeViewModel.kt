/*
 * Fixes the event input for web bridge view models to a sealed set of four variants, leaving each
 * subclass to choose its navigation type N.
 */
package com.dalnenia.shkmalls.share.viewmodel.webview

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMBridgeViewModel

abstract class UserWebBridgeViewModel<N : Input.Navigation> : BaseKMMBridgeViewModel<UserWebBridgeViewModel.UserWebBridgeInput, N>() {
    sealed interface UserWebBridgeInput : Input.Event {
        data class Initialization(val params: Map<String, Any>) : UserWebBridgeInput
        /**
         * BridgeEvent and BridgeEventV2 carry the same raw JSON string, so only the variant type
         * tells them apart.
         */
        data class BridgeEvent(val jsonString: String) : UserWebBridgeInput
        data class BridgeEventV2(val jsonString: String) : UserWebBridgeInput
        data class Loading(val isShow: Boolean) : UserWebBridgeInput
    }
}
