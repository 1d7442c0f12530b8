/*
 * Loads and shows the account-deletion terms. SettingFenlaTroViewModel does the work, and the
 * screen only forwards inputs and renders its flows. A Fetch input starts the load. After that,
 * tnc, uiLoading, uiError and navigateTo drive the list, the loading cover, the error page and the
 * moves away from the screen. The error is copied into local state; while it is set, the confirm
 * button is hidden and the error page replaces the list.
 */
package com.dalnenia.shkmalls.ui.screen.setting.tnc

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.theme.Dimens
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.navigation.Screen
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.setting.SettingFenlaTroViewModel
import com.dalnenia.shkmalls.share.viewmodel.setting.SettingFenlaTroViewModel.SettingFenlaTroEvent
import com.dalnenia.shkmalls.share.viewmodel.setting.SettingFenlaTroViewModel.SettingFenlaTroNavigation
import com.dalnenia.shkmalls.ui.base.BackNavBar
import com.dalnenia.shkmalls.ui.base.FullPageBlockLoadingBox
import com.dalnenia.shkmalls.ui.base.GeneralErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.NetworkErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.PrimaryLargeButtonBottomBar
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import org.koin.compose.viewmodel.koinViewModel

/**
 * The account-deletion terms (SettingNavGraph's FenlaTroScreen route), written from its graph call
 * and its pieces: LazyColumnContent lists the terms, the button sends the confirm input (as
 * FenlaTroClick does), and the view model's navigation leads back or on to AccountDeletionScreen.
 */
@Composable
fun FenlaTroScreen(navController: NavController, onBack: () -> Unit) {
    val viewModel = koinViewModel<SettingFenlaTroViewModel>()
    // tnc is kept as a State and passed whole to LazyColumnContent, which reads its value itself.
    val tnc = viewModel.tnc.collectAsState()
    val loading = viewModel.uiLoading.collectAsState()
    val error = remember { mutableStateOf<Output.Error?>(null) }

    // Sends Fetch once on first composition; leaving and re-entering the screen sends it again.
    LaunchedEffect(Unit) {
        viewModel.createInput(SettingFenlaTroEvent.Fetch)
    }
    // The constant string keys make these effects run once per composition, like the Unit one, and
    // restart only on re-entry. Each uiError emission overwrites the local error, so a null
    // emission brings the list back.
    LaunchedEffect("error") {
        viewModel.uiError.collect { error.value = it }
    }
    LaunchedEffect("navigation") {
        // Back runs the caller's onBack, and ConfirmAccountDeletion pushes the deletion screen
        // onto navController.
        viewModel.navigateTo.collect {
            when (it) {
                SettingFenlaTroNavigation.Back -> onBack()
                SettingFenlaTroNavigation.ConfirmAccountDeletion ->
                    navController.navigate(Screen.AccountDeletionScreen.route)
            }
        }
    }

    // The back arrow sends a Back input instead of calling onBack. onBack runs only when the view
    // model emits the Back navigation.
    Scaffold(
        modifier = Modifier.fillMaxSize().systemBarsPadding(),
        topBar = {
            BackNavBar(
                title = "",
                onNavigationAction = { viewModel.createInput(SettingFenlaTroEvent.Back) }
            )
        },
        bottomBar = {
            if (error.value == null) {
                // Enabled only once the terms text is non-null and non-empty, so the user cannot
                // confirm before the terms have loaded.
                PrimaryLargeButtonBottomBar(
                    onClick = { viewModel.createInput(SettingFenlaTroEvent.ClickConfirmAccountDeletion) },
                    text = stringResource(R.string.app_confirm),
                    enabled = !tnc.value.isNullOrEmpty(),
                )
            }
        }
    ) { padding ->
        FullPageBlockLoadingBox(
            Modifier.fillMaxSize().padding(padding),
            { loading.value == SettingFenlaTroViewModel.SettingFenlaTroLoading.LoadingShow },
            {}
        ) {
            // Only GeneralError and NetworkError replace the list; null and any other error type
            // fall through to the list.
            when (val e = error.value) {
                is Output.Error.GeneralError ->
                    GeneralErrorFullPageBox(Modifier.fillMaxWidth(), e.errorCode, e.traceId, e.message)
                is Output.Error.NetworkError ->
                    NetworkErrorFullPageBox(Modifier.fillMaxWidth(), message = e.message)
                else -> LazyColumn(
                    modifier = Modifier.fillMaxSize().padding(horizontal = Dimens.defaultPadding),
                    content = LazyColumnContent(tnc)
                )
            }
        }
    }
}

/** The terms text that LazyColumnContent places between the title and the bottom spacer. */
@Composable
fun FenlaTroTextItem(states: State<*>) {
    // A null value, or one that is not a String, shows as empty text instead of throwing.
    Body2Text(modifier = Modifier.fillMaxWidth(), text = (states.value as? String).orEmpty())
}
