/*
 * Shows the terms-and-conditions HTML in a WebView and keeps the Next button disabled until the
 * user has scrolled near the end of it. A Koin-provided view model exposes the HTML as `tnc`
 * state. A Fetch input is sent on first composition, and each new `tnc` value is reloaded into the
 * WebView. The WebView's scroll listener and web view client both write the shared
 * `scrollToBottom` state, which enables the button. Pressing the button sends ClickNext, while
 * back presses are swallowed.
 */
package com.dalnenia.shkmalls.ui.screen.global.onBoarding

import android.app.Activity
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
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
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.viewmodel.onboarding.tnc.OnboardingTncViewModel
import com.dalnenia.shkmalls.share.viewmodel.onboarding.tnc.OnboardingTncViewModelImpl
import com.dalnenia.shkmalls.ui.base.PrimaryLargeButton
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel
import app.theme.Dimens

@Composable
fun OnBoardingTNCScreen(navController: NavController) {
    val viewModel = koinViewModel<OnboardingTncViewModel>()
    // Handed to the web view client so that tapped links can start other activities; the cast
    // requires the composition's context to be an Activity.
    val act = LocalContext.current as Activity
    val tnc by viewModel.tnc.collectAsState()
    val scope = rememberCoroutineScope()

    // Remembered so it survives recomposition; the scroll listener and the web view client both
    // write it from view callbacks.
    val scrollToBottom = remember {
        mutableStateOf(false)
    }
    // Reading the state here lets the button recompose only when the at-bottom flag actually
    // flips, not on every scroll event.
    val canGoNext by remember {
        derivedStateOf { scrollToBottom.value }
    }
    // The Unit key runs this effect only once while the screen stays in composition, so the terms
    // are fetched once per entry.
    LaunchedEffect(key1 = Unit, block = {
        scope.launch {
            (viewModel as OnboardingTncViewModelImpl).createInput(OnboardingTncViewModel.OnboardingTncInput.Fetch)
        }
    })

    // The enabled, empty handler consumes every back press, so the user cannot leave this step by
    // going back.
    BackHandler(true) { }
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding()
            .navigationBarsPadding(),
        topBar = {
            OnBoardingTncText()
        },
        bottomBar = {

            PrimaryLargeButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Dimens.padding),
                onClick = {
            (viewModel as OnboardingTncViewModelImpl).createInput(
                OnboardingTncViewModel.OnboardingTncInput.ClickNext)
        },
                text = stringResource(id = R.string.tnc_next),
                enabled = canGoNext
            )
        }
    ) {
        // The factory builds the WebView only once. The update block runs on each recomposition,
        // for example when `tnc` changes, and reloads the HTML; a null `tnc` loads an empty page.
        AndroidView(
            modifier = Modifier
                .padding(it)
                .background(Color.White),
            factory = { context ->
                WebView(context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )

                    // After each page load, the client replaces the listener set below with its
                    // own after a delay, so this listener applies only until then.
                    webViewClient = OnBoardingTNCWebViewClient(act, this, scrollToBottom)
                    setOnScrollChangeListener(
                        OnBoardingTNCScrollListener(this, scrollToBottom)
                    )
                }
            },
            update = {
                it.loadDataWithBaseURL(null, tnc.orEmpty(), "text/html", null, null)
            }
        )
    }
}
