package com.dalnenia.shkmalls.fragment.main

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.lifecycleScope
import com.dalnenia.shkmalls.fragment.FragmentState
import com.dalnenia.shkmalls.share.helper.AppConfigHelper
import com.dalnenia.shkmalls.share.viewmodel.home.HomeV2ViewModel
import com.dalnenia.shkmalls.share.viewmodel.myprofile.user.UserHelper
import com.dalnenia.shkmalls.share.viewmodel.myprofile.user.UserViewModel
import com.dalnenia.shkmalls.ui.screen.home.HomeScreen2
import com.dalnenia.shkmalls.ui.screen.home.HomeScreen3
import com.dalnenia.shkmalls.utils.FragmentNavigation
import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.FragmentTag
import com.dalnenia.shkmalls.utils.NavHostType
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import model.parking.MainDestination
import org.koin.core.component.inject

/**
 * The Home tab: shows HomeScreen3 when the display flag is on, else HomeScreen2, and hands the
 * tab's visibility to the screen.
 */
class HomeFragment : BaseMainFragment() {

    companion object {
        /** Opens a route inside the Home tab's host. */
        suspend fun navigateHomeRoute(route: String) {
            FragmentNavigator.navigateToHost(FragmentTag.Main(MainDestination.Home), NavHostType.Route(route))
        }

        suspend fun navigateHomeRouteAlt(route: String) {
            FragmentNavigator.navigateToHost(FragmentTag.Main(MainDestination.Home), NavHostType.Route(route))
        }
    }

    private val viewModel: HomeV2ViewModel by inject()

    /**
     * Starts as Resume(false), so the content sees a resumed state before any lifecycle callback.
     */
    private val fragmentState = mutableStateOf<FragmentState>(FragmentState.Resume(false))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back on the main screen from a host whose bundle is set (the inbox landing closed): the
        // unread inbox state is fetched again.
        FragmentNavigator.navigationEvents.onEach { event ->
            if (event is FragmentNavigation.MainFragment && event.from is FragmentTag.Host && event.bundle != null) {
                viewModel.createInput(HomeV2ViewModel.HomeEvent.FetchUnreadInbox)
            }
        }.launchIn(lifecycleScope)
    }

    override fun onStateChanged(state: FragmentState) {
        fragmentState.value = state
        // Every Resume, hidden or not, refreshes the user data.
        if (state is FragmentState.Resume) {
            UserHelper.userViewModel.createInput(UserViewModel.UserEvent.FetchUserData(false))
        }
    }

    @Composable
    override fun Content() {
        val navigateToAction = remember(this) { HomeRouteHandler(this, if (AppConfigHelper.isDefaultFlagEnabled()) 0 else 1) }
        if (AppConfigHelper.isDefaultFlagEnabled()) {
            HomeScreen3(viewModel, childFragmentManager, fragmentState.value, navigateToAction)
        } else {
            HomeScreen2(viewModel, fragmentState.value, navigateToAction)
        }
    }
}
