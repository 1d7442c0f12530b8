/*
 * Sets the member tier styling from the current user: VIP turns the flag on, picks the VIP
 * drawables and turns light status bars off; any other case clears the flag, picks the normal
 * drawables and turns light status bars on.
 */
package com.dalnenia.shkmalls.ui.screen.welmeVo.hotKey

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dalnenia.shkmalls.BaseActivity
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.extensions.setLightStatusBars
import com.dalnenia.shkmalls.share.data.home.User
import com.dalnenia.shkmalls.share.data.myprofile.MemberTier

suspend fun updateMemberTierStyle(
    activity: BaseActivity?,
    userState: State<User?>,
    showFlag: MutableState<Boolean>,
    topIconState: MutableIntState,
    midIconState: MutableIntState,
    bottomIconState: MutableIntState
) {
    val user = userState.value
    // A null user or tier falls through to the non-VIP branch.
    val tier = user?.displayTier
    if (tier == MemberTier.VIP) {
        showFlag.value = true
        topIconState.intValue = R.drawable.ic_tier_vip_top
        midIconState.intValue = R.drawable.ic_tier_vip
        bottomIconState.intValue = R.drawable.ic_tier_vip_middle
        activity?.let {
            it.setLightStatusBars(false)
        }
    } else {
        showFlag.value = false
        topIconState.intValue = R.drawable.ic_tier_normal_top
        midIconState.intValue = R.drawable.ic_tier_non_vip
        bottomIconState.intValue = R.drawable.ic_tier_normal_middle
        activity?.let {
            it.setLightStatusBars(true)
        }
    }
}
