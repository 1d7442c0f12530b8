/*
 * Handles a tap on the member tier. It reads the user from Compose state at click time, then may
 * send ClickMemberTier and pop the back stack.
 */
package com.dalnenia.shkmalls.ui.screen.welmeVo.hotKey

import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.dalnenia.shkmalls.share.data.home.User
import com.dalnenia.shkmalls.share.data.myprofile.MemberTier
import com.dalnenia.shkmalls.share.viewmodel.myprofile.member.MemberQRcodeViewModel

class MemberTierClickAction(
    private val viewModel: MemberQRcodeViewModel,
    private val navController: NavController,
    private val userState: State<User?>,
) : () -> Unit {
    override fun invoke() {
        val tiers = arrayOf(
            MemberTier.VIP,
            MemberTier.SelectedMember,
        )

        // A null user gives a null tier, which matches neither entry, so the tap is ignored.
        val user = userState.value

        // Only the VIP and SelectedMember tiers react to the click.
        if (tiers.contains(user?.tier)) {
            viewModel.createInput(
                MemberQRcodeViewModel.MemberQRcodeInput.ClickMemberTier,
            )

            navController.popBackStack()
        }
    }
}
