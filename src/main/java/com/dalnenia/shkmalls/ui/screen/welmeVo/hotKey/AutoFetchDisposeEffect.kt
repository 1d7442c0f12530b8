/*
 * Cleans up when a Compose DisposableEffect leaves composition. It sends the view model an
 * AutoFetchIPEResult input carrying false, then sets the navigation bar to light, but only if an
 * activity was given.
 */
package com.dalnenia.shkmalls.ui.screen.welmeVo.hotKey

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.graphics.Brush
import com.dalnenia.shkmalls.BaseActivity
import com.dalnenia.shkmalls.share.viewmodel.myprofile.member.MemberQRcodeViewModel
import com.dalnenia.shkmalls.utils.SystemBarUtils
import app.theme.AppColors

class AutoFetchDisposeEffect(
    private val viewModel: MemberQRcodeViewModel,
    private val activity: BaseActivity?,
) : DisposableEffectResult {
    override fun dispose() {
        viewModel.createInput(
            MemberQRcodeViewModel.MemberQRcodeInput.AutoFetchIPEResult(
                false,
            )
        )

        // With a null activity only the view model input is sent.
        if (activity != null) {
            val brush: Brush = AppColors.BrandGradient

            SystemBarUtils.setNavigationBarLight(
                activity,
                true,
            )
        }
    }
}
