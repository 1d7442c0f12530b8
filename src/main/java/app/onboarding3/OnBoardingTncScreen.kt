/*
 * Builds the terms screen as a full-size Scaffold with an AndroidView body and an accept button in
 * the bottom bar. UrlFieldCallback builds that view and gets the isClick flag, and StateUpdater
 * refreshes it from the title-flow state. The button shows loading whenever isClick is true. On
 * first composition the screen sends SecondVariant once, the same event the button sends, and back
 * presses are swallowed.
 */
package app.onboarding3

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavController
import app.R
import app.ui.base.LoadingTextButton
import app.payment.ui2.StateUpdater
import app.payment.ui2.UrlFieldCallback
import flows.OnboardingTncViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import Df.X0_2
import app.theme.AppDimens

@Composable
fun OnBoardingTNCScreen(
    navController: NavController,
) {
    val viewModel: OnboardingTncViewModel = koinViewModel<OnboardingTncViewModel>()
    // The composition's context must be an Activity, or this cast throws.
    val activity = LocalContext.current as Activity
    // Recomposes whenever the title flow emits and is passed to StateUpdater for the view's update
    // step.
    val url = viewModel.getTitleFlow().collectAsState()
    val coroutine = rememberCoroutineScope()
    var isClick = remember { mutableStateOf(false) }
    val _isClick = remember { derivedStateOf { isClick.value } }

    // Keyed on Unit, so the event is sent once each time the screen enters composition, not on
    // recomposition.
    LaunchedEffect(Unit) {
        coroutine.launch {
            OnBoardingTncAcceptEffect(viewModel)
        }
    }

    // The empty handler takes the system back press, so back does nothing here.
    BackHandler { }

    Scaffold(
        modifier = X0_2.g(X0_2.j(Modifier.fillMaxSize())),
        topBar = { },
        bottomBar = {
            val message = stringResource(R.string.common_i_accept)
            LoadingTextButton(
                modifier = Modifier.fillMaxWidth().padding(AppDimens.contentPadding),
                text = message,
                isLoading = _isClick.value,
                onButtonClick = { viewModel.createInput(OnboardingTncViewModel.HomeEvent.SecondVariant) }
            )
        },
    ) { paddingValues ->
        AndroidView(
            factory = UrlFieldCallback(activity, isClick, 1),
            modifier = Modifier.padding(paddingValues).background(Color.Transparent),
            update = StateUpdater(2, url)
        )
    }
}
