/*
 * Clears the shared view model's signal when the pager selects its first page while the sheet is
 * expanded or half expanded. Page changes while the sheet is collapsed, hidden, dragging or
 * settling are ignored. The clearing runs in a coroutine on the shared view model's scope, so
 * onPageSelected does not wait for it.
 */
package com.zendevia.shopping.internal.bottomsheet

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.launch

internal class PagerPageChangeCallback(private val bottomSheet: ShoppingBottomSheet) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // Only react while the sheet is fully or half expanded
        val behaviorState = bottomSheet.behavior?.state
        val isSheetOpen = behaviorState == BottomSheetBehavior.STATE_EXPANDED ||
            behaviorState == BottomSheetBehavior.STATE_HALF_EXPANDED
        // Position 0 is the first pager page; selecting any later page leaves the signal as it is.
        if (isSheetOpen && position == 0) {
            val sharedViewModel = bottomSheet.sharedViewModel
            sharedViewModel.scope.launch {
                sharedViewModel.clearSignal()
            }
        }
    }
}
