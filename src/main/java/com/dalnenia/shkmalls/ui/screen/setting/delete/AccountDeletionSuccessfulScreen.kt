/*
 * Shows the screen that follows a successful account deletion and takes the user back to the main
 * Home destination. The bottom button only reports a click event to the view model. A coroutine
 * started on first composition collects the view model's navigation stream and performs the
 * fragment navigation when Home arrives. The click and the navigation are therefore linked only
 * through the view model.
 */
package com.dalnenia.shkmalls.ui.screen.setting.delete

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.viewmodel.setting.SettingDeleteAccountSuccessfulViewModel
import com.dalnenia.shkmalls.ui.base.PrimaryLargeButton
import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.FragmentTag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import model.parking.MainDestination
import org.koin.compose.viewmodel.koinViewModel
import app.theme.Dimens

@Composable
internal fun AccountDeletionSuccessfulScreen(
    navController: NavController,
) {
    // Resolved through Koin, so recomposition reuses the same view model instance instead of
    // creating a new one.
    val viewModel: SettingDeleteAccountSuccessfulViewModel = koinViewModel()
    val coroutineScope: CoroutineScope = rememberCoroutineScope()

    // The constant key makes this effect start once when the screen enters composition, not on
    // every recomposition. The collection runs on the remembered scope, which is cancelled when
    // the screen leaves composition.
    LaunchedEffect("") {
        coroutineScope.launch {
            viewModel.navigateTo.collect {
                when (it) {
                    SettingDeleteAccountSuccessfulViewModel.SettingDeleteAccountSuccessfulNavigation.Home -> {
                        // Leaves this screen by switching the host fragment to the main Home
                        // destination through FragmentNavigator.
                        FragmentNavigator.navigateToMain(
                            FragmentTag.Host(),
                            MainDestination.Home,
                        )
                    }
                }
            }
        }
    }

    // Pressing the bottom-bar button sends ClickBackToHome only; the move to Home happens in the
    // collector above, once the view model emits Home on navigateTo.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding()
            .navigationBarsPadding(),
        topBar = {

        },
        bottomBar = {
            PrimaryLargeButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = Dimens.horizontalPadding,
                    ),
                onClick = {
                    viewModel.createInput(SettingDeleteAccountSuccessfulViewModel.SettingDeleteAccountSuccessfulEvent.ClickBackToHome)
                },
                text = stringResource(R.string.setting_successful_button),
            )
        }
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {

        }
    }
}
