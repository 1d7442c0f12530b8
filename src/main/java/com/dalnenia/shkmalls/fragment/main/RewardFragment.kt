/*
 * Hosts the Reward tab's landing screen, built in Compose from an injected RewardLandingViewModel.
 * Each Resume report applies this fragment's status bar style and asks the shared user view model
 * to fetch user data. Routes tapped on the screen go through FragmentNavigator to the Reward tab's
 * host, and a language change asks the view model to fetch again.
 */
package com.dalnenia.shkmalls.fragment.main

import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import com.dalnenia.shkmalls.extensions.setLightStatusBarsForFragment
import com.dalnenia.shkmalls.fragment.FragmentState
import com.dalnenia.shkmalls.share.data.Language
import com.dalnenia.shkmalls.share.viewmodel.myprofile.user.UserHelper
import com.dalnenia.shkmalls.share.viewmodel.myprofile.user.UserViewModel
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardLandingViewModel
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardLandingViewModelImpl
import com.dalnenia.shkmalls.ui.screen.reward.landing.RewardLandingScreen
import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.FragmentTag
import com.dalnenia.shkmalls.utils.NavHostType
import kotlinx.coroutines.launch
import model.parking.MainDestination
import org.koin.core.component.inject

class RewardFragment : BaseMainFragment() {

    companion object

    /**
     * Koin resolves this lazily, on first access.
     */
    private val viewModel: RewardLandingViewModel by inject()

    override fun onStateChanged(state: FragmentState) {
        when (state) {
            is FragmentState.Resume -> {
                setLightStatusBarsForFragment()
                // Sent on every Resume report rather than once, so user data is requested each
                // time the tab comes back.
                UserHelper.userViewModel.createInput(
                    UserViewModel.UserEvent.FetchUserData(false)
                )
            }

            is FragmentState.Pause -> {}
        }
    }

    @Composable
    override fun Content() {

        RewardLandingScreen(
            viewModel,
            { route: String ->
                // Open the route inside the Reward tab's host
                lifecycleScope.launch {
                    // navigateToHost runs inside launch on lifecycleScope, so a navigation still
                    // pending when the fragment is destroyed is cancelled.
                    FragmentNavigator.navigateToHost(
                        fragment = FragmentTag.Main(MainDestination.Reward),
                        type = NavHostType.Route(route)
                    )
                }
            }
        )
    }

    /**
     * The cast assumes the injected binding is RewardLandingViewModelImpl; any other
     * implementation would throw ClassCastException here.
     */
    override fun onLanguageChanged(language: Language) {
        (viewModel as RewardLandingViewModelImpl).createInput(
            RewardLandingViewModel.RewardLandingInput.Fetch
        )
    }
}
