package com.dalnenia.shkmalls.ui.component.welmeVo.hotKey

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.data.myprofile.MemberTier
import com.dalnenia.shkmalls.share.helper.LanguageHelper
import kotlinx.coroutines.flow.FlowCollector

class MyQRCodeCard2Collector(private val state: MutableState<String>) : FlowCollector<Boolean> {
    // Switches the shown text to the VIP tier label when the flow emits true.
    override suspend fun emit(value: Boolean) {
        // A false value leaves the text unchanged, so once the VIP label is set it is never
        // reverted here.
        if (value) {
            state.value = LanguageHelper.getLanguageKeyFor(MemberTier.VIP)
        }
    }
}
