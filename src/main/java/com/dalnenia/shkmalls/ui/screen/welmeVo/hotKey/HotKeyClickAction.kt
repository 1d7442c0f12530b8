/*
 * Handles a tapped hot key. Every key is reported to the view model as a ClickHotKey input.
 */
package com.dalnenia.shkmalls.ui.screen.welmeVo.hotKey

import androidx.navigation.NavController
import com.dalnenia.shkmalls.share.data.iam.common.MemberHotKey
import com.dalnenia.shkmalls.share.viewmodel.myprofile.member.MemberQRcodeViewModel

class HotKeyClickAction(
    private val viewModel: MemberQRcodeViewModel,
    private val navController: NavController,
) : (MemberHotKey) -> Unit {
    override fun invoke(
        hotKey: MemberHotKey,
    ) {
        viewModel.createInput(
            MemberQRcodeViewModel.MemberQRcodeInput.ClickHotKey(
                hotKey,
            ),
        )

        // Only EVCharging also pops the back stack, after the input is sent. Other keys leave the
        // back stack alone here.
        if (hotKey == MemberHotKey.EVCharging) {
            navController.popBackStack()
        }
    }
}
