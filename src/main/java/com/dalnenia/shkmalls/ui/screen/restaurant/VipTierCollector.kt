/*
 * Collects User values into a Boolean state that is true only when displayTier equals
 * MemberTier.VIP, so a null user yields false.
 */
package com.dalnenia.shkmalls.ui.screen.restaurant

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.data.home.User
import com.dalnenia.shkmalls.share.data.myprofile.MemberTier
import kotlinx.coroutines.flow.FlowCollector

internal class VipTierCollector(
    private val state: MutableState<Boolean>
) : FlowCollector<User?> {
    override suspend fun emit(value: User?) {
        val vip = value?.displayTier == MemberTier.VIP
        state.value = vip
    }
}
