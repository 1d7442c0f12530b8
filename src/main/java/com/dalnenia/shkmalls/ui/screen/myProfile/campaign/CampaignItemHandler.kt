/*
 * Routes one-argument callbacks by kind onto a single target. It stores a measured height as a
 * float into a MutableFloatState, builds a DisposableEffect result from a ViewModelStore, or sends
 * a receipt click carrying the receipt's transactionId to CampaignSelectReceiptViewModel. The
 * target must match the kind, or the cast throws ClassCastException.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.ViewModelStore
import campaign.CampaignReceiptItem
import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignSelectReceiptViewModel

/**
 * 单参回调，按 [kind] 分支：
 *   0: p1 为 IntSize，记录其高度
 *   1: p1 为 DisposableEffectScope，返回基于 ViewModelStore 的 DisposableEffectResult
 *   其余: p1 为 CampaignReceiptItem，向 CampaignSelectReceiptViewModel 发送 ClickReceipt
 */
class CampaignItemHandler(val target: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                // Only the height is kept. The width of the IntSize is ignored, and the int is
                // widened to Float.
                val height = (p1 as IntSize).height.toFloat()
                val offsetRef = target as MutableFloatState
                setHeaderHeight(offsetRef, height)
                Unit
            }

            1 -> {
                // kind=1: DisposableEffectScope.() -> DisposableEffectResult
                p1 as DisposableEffectScope
                val stickyViewModelStore = target as ViewModelStore
                ViewModelStoreDisposableEffect(stickyViewModelStore)
            }

            else -> {
                p1 as CampaignReceiptItem
                val vm = target as CampaignSelectReceiptViewModel
                vm.createInput(CampaignSelectReceiptViewModel.CampaignSelectReceiptInput.ClickReceipt(p1.transactionId))
                Unit
            }
        }
}
