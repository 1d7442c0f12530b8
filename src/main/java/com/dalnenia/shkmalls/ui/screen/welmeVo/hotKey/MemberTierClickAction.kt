package com.dalnenia.shkmalls.ui.screen.welmeVo.hotKey

import androidx.compose.runtime.State
import androidx.navigation.j_2
import com.dalnenia.shkmalls.share.data.home.User
import com.dalnenia.shkmalls.share.data.myprofile.MemberTier
import com.dalnenia.shkmalls.share.viewmodel.myprofile.member.MemberQRcodeViewModel

class MemberTierClickAction(
    private val viewModel: MemberQRcodeViewModel,
    private val navController: j_2,
    private val userState: State<User?>,
) : () -> Unit {
    /**
     * The tier is read from userState on each click, not when the action is built.
     */
    override fun invoke() {
        val tiers = arrayOf(
            MemberTier.VIP,
            MemberTier.SelectedMember,
        )

        val user = userState.value

        // Only the VIP and SelectedMember tiers react to the click.
        if (tiers.contains(user?.memberTier)) {
            viewModel.createInput(
                MemberQRcodeViewModel.MemberQRcodeInput.ClickMemberTier,
            )

            navController.popBackStack()
        }
    }
}
