/*
 * Runs one of three parameterless campaign-screen callbacks, chosen by kind, casting first and
 * second to whatever that branch needs. Kind 0 clears a ViewModelStore and switches the shared
 * AllCampaignRewardsState held in a Ref to the all-rewards mode. Kind 1 reports whether a LazyList
 * has scrolled near its end. Any other kind calls setLightStatusBars(true) on the activity. A slot
 * that does not match its kind throws ClassCastException.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModelStore
import com.dalnenia.shkmalls.HomeActivity
import com.dalnenia.shkmalls.extensions.setLightStatusBars
import com.dalnenia.shkmalls.ui.component.campaign.AllCampaignRewardsState
import com.dalnenia.shkmalls.ui.component.campaign.CampaignRewardsMode

/**
 * 无参回调，按 [kind] 分支：
 *   0: 清空 ViewModelStore，并切换到全部奖励页
 *   1: 判断列表是否已滚动到接近末尾
 *   其余: 状态为 true 时更新 HomeActivity 的状态栏
 */
class CampaignAction(val kind: Int, val first: Any?, val second: Any?) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 -> run {
                first as ViewModelStore
                @Suppress("UNCHECKED_CAST")
                val viewModelStoreRef = second as kotlin.jvm.internal.Ref.ObjectRef<AllCampaignRewardsState>
                // 1. 清 ViewModelStore
                first.clear()
                // 2. 切换 AllCampaignRewardsState 到全部奖励页
                viewModelStoreRef.element.apply {
                    state = CampaignRewardsMode.AllCampaignRewards
                }
                Unit
            }

            1 -> {
                // 列表非空且最后一个可见项已到倒数第二项及之后时返回 true
                val hasMore =
                    run {
                        val listState = first as LazyListState
                        val items = (second as androidx.compose.runtime.State<*>).value as List<*>?
                        if (items.isNullOrEmpty()) {
                            false
                        } else {
                            val layoutInfo = listState.layoutInfo
                            val lastVisibleIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
                            // For example, with 10 items a last visible index of 8 gives 8 >= 8,
                            // which is true, and 7 gives false. With nothing visible, the -1
                            // fallback is true only when the list has at most one item.
                            lastVisibleIndex >= layoutInfo.totalItemsCount - 2
                        }
                    }
                hasMore
            }

            else ->
                run {
                    // 状态为 true 时更新 HomeActivity 的状态栏
                    if ((second as MutableState<*>).value as Boolean) {
                        (first as HomeActivity?)?.setLightStatusBars(true)
                    }
                }
        }
}
