/*
 * Routes shop detail navigation events from a flow. Login calls FragmentNavigator.navigateToIAM
 * with a Host tag and leaves the state untouched, while any other value goes to setNavigation with
 * the held state.
 */
package com.dalnenia.shkmalls.ui.screen.shop

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.viewmodel.shop.detail.ShopDetailViewModel
import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.FragmentTag
import kotlinx.coroutines.flow.FlowCollector

internal class NavigationEmitter(
    private val state: MutableState<ShopDetailViewModel.ShopDetailNavigation?>
) : FlowCollector<ShopDetailViewModel.ShopDetailNavigation?> {
    /**
     * A null value also falls to the else branch, so it is passed to setNavigation rather than
     * skipped.
     */
    override suspend fun emit(value: ShopDetailViewModel.ShopDetailNavigation?) {
        when (value) {
            // Login is handled directly; every other destination goes into the screen state
            ShopDetailViewModel.ShopDetailNavigation.Login ->
                FragmentNavigator.navigateToIAM(FragmentTag.Host())
            else -> setNavigation(state, value)
        }
    }
}
