/*
 * Hosts the Shop & Deals tab's landing screen in Compose. Each Resume report applies this
 * fragment's status bar style and requests user data from the shared user view model. Every route
 * the screen emits is opened through FragmentNavigator in the Shop & Deals tab's host.
 */
package com.dalnenia.shkmalls.fragment.main

import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import com.dalnenia.shkmalls.extensions.setLightStatusBarsForFragment
import com.dalnenia.shkmalls.fragment.FragmentState
import com.dalnenia.shkmalls.share.viewmodel.myprofile.user.UserHelper
import com.dalnenia.shkmalls.share.viewmodel.myprofile.user.UserViewModel
import com.dalnenia.shkmalls.ui.screen.tenant.TenantLandingScreen
import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.FragmentTag
import com.dalnenia.shkmalls.utils.NavHostType
import kotlinx.coroutines.launch
import model.parking.MainDestination

class TenantFragment : BaseMainFragment() {

    companion object {}

    override fun onStateChanged(state: FragmentState) {
        when (state) {
            is FragmentState.Resume -> {
                setLightStatusBarsForFragment()
                // Runs on each Resume report, not just the first, so user data is requested again
                // whenever the tab returns.
                UserHelper.userViewModel.createInput(
                    UserViewModel.UserEvent.FetchUserData(false)
                )
            }

            is FragmentState.Pause -> {}
        }
    }

    @Composable
    override fun Content() {
        TenantLandingScreen(
            { route: String ->
                // Open the route inside the Shop & Deals tab's host
                lifecycleScope.launch {
                    // Launched on lifecycleScope, so a navigation still pending when the fragment
                    // is destroyed is cancelled.
                    FragmentNavigator.navigateToHost(
                        fragment = FragmentTag.Main(MainDestination.ShopDeals),
                        type = NavHostType.Route(route)
                    )
                }
            }
        )
    }
}
