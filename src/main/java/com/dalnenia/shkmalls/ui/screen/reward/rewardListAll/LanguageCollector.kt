/*
 * A flow collector of flags that sets the state to the language key for the VIP member tier on
 * each true value.
 */
package com.dalnenia.shkmalls.ui.screen.reward.rewardListAll

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.data.myprofile.MemberTier
import com.dalnenia.shkmalls.share.helper.LanguageHelper
import kotlinx.coroutines.flow.FlowCollector

class LanguageCollector(private val state: MutableState<String>): FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // A false value leaves the current key unchanged.
        if (value) {
            state.value = LanguageHelper.getLanguageKeyFor(MemberTier.VIP)
        }
    }
}
