/*
 * Zero-argument callback that forwards a ClickFeedback input to the view model and does nothing
 * else itself.
 */
package com.dalnenia.shkmalls.ui.screen.welmeVo.hotKey

import com.dalnenia.shkmalls.share.viewmodel.myprofile.member.MemberQRcodeViewModel

class ClickFeedbackAction(private val viewModel: MemberQRcodeViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.createInput(
            MemberQRcodeViewModel.MemberQRcodeInput.ClickFeedback
        )
    }
}
