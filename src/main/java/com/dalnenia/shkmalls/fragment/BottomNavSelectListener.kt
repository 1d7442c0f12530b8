/*
 * Handles a bottom navigation tap by finding the destination's position in the view model's tab
 * list, switching the view pager to it without animation and storing it as the current tab. The
 * returned Boolean tells the caller whether the selection was accepted. A tap on Me while signed
 * out launches the bottom-nav setup job instead, returns false and leaves the current tab
 * unchanged.
 */
package com.dalnenia.shkmalls.fragment

import androidx.lifecycle.lifecycleScope
import com.dalnenia.shkmalls.share.viewmodel.myprofile.user.UserHelper
import com.dalnenia.shkmalls.utils.AnalyticsAction
import com.dalnenia.shkmalls.utils.trackGuestAction
import kotlinx.coroutines.launch
import model.parking.MainDestination

internal class BottomNavSelectListener(private val fragment: MainV2Fragment) : (MainDestination) -> Boolean {
    override operator fun invoke(item: MainDestination): Boolean {
        val f = fragment
        var result = false
        val vm = f.viewModel
        val index = vm.tabList().indexOf(item)
        // Positions outside 0 to 3 are rejected before any tracking or paging, including -1 when
        // the destination is not in the tab list.
        if (index !in 0..3) return false
        val i = index
        var shouldUpdateCurrentTab = false
        when (item) {
            MainDestination.Me -> {
                println("======> click me")
                AnalyticsAction.CLICK_HOME_ME_TAB.trackGuestAction()
                if (UserHelper.userViewModel.isUserLoggedIn) {
                    f.viewPager?.setCurrentItem(i, false)
                    shouldUpdateCurrentTab = true
                    result = true
                } else {
                    f.lifecycleScope.launch { f.setupBottomNavLaunch() }
                }
            }
            MainDestination.Home, MainDestination.Reward, MainDestination.ShopDeals -> {
                f.viewPager?.setCurrentItem(i, false)
                shouldUpdateCurrentTab = true
                result = true
            }
        }

        if (shouldUpdateCurrentTab) {
            f.viewModel.currentTab.value = item
        }
        return result
    }
}
