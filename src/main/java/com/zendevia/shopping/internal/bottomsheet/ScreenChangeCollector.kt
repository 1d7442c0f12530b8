/*
 * Passes each ScreenState to the sheet's pager, posted through uiHandler so the switch runs as a
 * later handler message rather than inside emit. applyScreen sits in the companion and can also be
 * called directly, without posting.
 */
package com.zendevia.shopping.internal.bottomsheet

import com.zendevia.shopping.internal.shared.ScreenState
import kotlinx.coroutines.flow.FlowCollector

internal class ScreenChangeCollector(private val bottomSheet: ShoppingBottomSheet) : FlowCollector<ScreenState> {
    override suspend fun emit(value: ScreenState) {
        postScreenChange(value)
    }

    fun postScreenChange(screen: ScreenState) {
        // emit returns before the pager changes; posted screens run in the order they were posted.
        bottomSheet.uiHandler.post { applyScreen(bottomSheet, screen) }
    }

    companion object {
        fun applyScreen(bottomSheet: ShoppingBottomSheet, screen: ScreenState) {
            bottomSheet.binding.bottomSheetPager.showScreen(screen.type.key, screen.openWithAnimation)
        }
    }
}
