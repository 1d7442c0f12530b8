/*
 * Flow collector that sets a Boolean state to whether each emitted user's displayTier is VIP.
 */
package com.dalnenia.shkmalls.ui.screen.mall.directory

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.data.home.User
import com.dalnenia.shkmalls.share.data.myprofile.MemberTier
import kotlinx.coroutines.flow.FlowCollector

internal class VipStatusCollector(
    private val state: MutableState<Boolean>,
) : FlowCollector<User?> {
    override suspend fun emit(value: User?) {
        // A null user gives false, since the safe call turns the comparison into null == VIP.
        state.value = value?.displayTier == MemberTier.VIP
    }
}
