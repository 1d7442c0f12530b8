/*
 * Zero-argument callback that asks the view model to navigate back, for any place that expects a
 * () -> Unit handler.
 */
package com.dalnenia.shkmalls.ui.screen.welmeVo.hotKey

import com.dalnenia.shkmalls.share.viewmodel.myprofile.member.MemberQRcodeViewModel

class BackAction(private val viewModel: MemberQRcodeViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.navigate(
            MemberQRcodeViewModel.MemberQRcodeNavigation.Back,
        )
    }
}
