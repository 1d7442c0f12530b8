/*
 * Zero-argument callback that forwards a ClickBrowseMerchants input to the view model and does
 * nothing else itself.
 */
package com.dalnenia.shkmalls.ui.screen.welmeVo.hotKey

import com.dalnenia.shkmalls.share.viewmodel.myprofile.member.MemberQRcodeViewModel

class BrowseMerchantsAction(private val viewModel: MemberQRcodeViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.createInput(
            MemberQRcodeViewModel.MemberQRcodeInput.ClickBrowseMerchants,
        )
    }
}
