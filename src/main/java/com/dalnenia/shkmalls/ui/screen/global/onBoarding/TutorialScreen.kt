/*
 * Shows the onboarding tutorial: on first composition it starts mirroring the view model's loading
 * flow into local error state, then sends a Fetch input. That error state picks the page body (a
 * general-error page, a network-error page, or a background image under the banner pager) and also
 * sets the status bar style through the home activity when one is found. The pager's start action
 * sends ClickStart back to the same view model.
 */
package com.dalnenia.shkmalls.ui.screen.global.onBoarding

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.extensions.setLightStatusBars
import com.dalnenia.shkmalls.navigation.findHomeActivity
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.onboarding.tutorial.OnboardingTutorialViewModel
import com.dalnenia.shkmalls.share.viewmodel.onboarding.tutorial.OnboardingTutorialViewModelImpl
import com.dalnenia.shkmalls.ui.base.GeneralErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.NetworkErrorFullPageBox
import com.dalnenia.shkmalls.ui.component.global.onboarding.OnBoardingBannerHorizontalPager
import com.dalnenia.shkmalls.utils.SystemBarUtils.setStatusBarColor
import app.theme.Dimens

import kotlinx.coroutines.launch

import org.koin.compose.viewmodel.koinViewModel

@Composable
fun TutorialScreen() {
    // The casts to OnboardingTutorialViewModelImpl further down need Koin to supply that class, or
    // they throw ClassCastException.
    val tutorialVM: OnboardingTutorialViewModel = koinViewModel()
    // This can be null, and then both status bar calls below are skipped.
    val finder = LocalContext.current.findHomeActivity()
    val onboardingBanner by tutorialVM.onboardingBanner.collectAsState()
    val coroutineScope = rememberCoroutineScope()
    val errorOutput = remember { mutableStateOf<Output.Error?>(null) }
    // Keyed on Unit, so this runs once while the screen stays in composition. collect never
    // returns, so it runs in its own launched coroutine. Otherwise the Fetch line after it would
    // never be reached.
    LaunchedEffect(Unit) {
        coroutineScope.launch {
            tutorialVM.loading.collect {
                errorOutput.value = it
            }
        }
        (tutorialVM as OnboardingTutorialViewModelImpl).createInput(OnboardingTutorialViewModel.TutorialInput.Fetch)
    }
    // This reruns whenever the error value changes. A non-null error requests light status bars;
    // null makes the status bar transparent.
    LaunchedEffect(errorOutput.value) {
        if (errorOutput.value != null) {
            finder?.setLightStatusBars(true)
        } else {
            finder?.setStatusBarColor(color = Color.Transparent)
        }

    }
    BackHandler {
        // Back presses are consumed on the tutorial
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .clipToBounds(),
        contentAlignment = Alignment.TopStart
    ) {
        // Any other Output.Error subtype falls to the empty else branch, which leaves the box
        // blank.
        when (val errorData = errorOutput.value) {
            is Output.Error.GeneralError -> {
                GeneralErrorFullPageBox(
                    modifier = Modifier.fillMaxWidth(),
                    items = errorData.errorCode,
                    title = errorData.traceId,
                    message = errorData.message
                )
            }

            is Output.Error.NetworkError -> {
                NetworkErrorFullPageBox(
                    modifier = Modifier
                        .fillMaxWidth(),
                    message = errorData.message
                )
            }

            // No error, so the tutorial content is drawn. The background image comes first, so the
            // pager is drawn on top of it.
            null -> {
                Image(
                    painter = painterResource(R.drawable.tutorial_leaflet_img_bg),
                    contentDescription = "tutorial page bg",
                    modifier = Modifier.fillMaxWidth(),
                    alignment = Alignment.TopCenter,
                    contentScale = ContentScale.Crop
                )
                val horizontalPadding = Dimens.horizontalPadding
                // pageCount uses the raw list size, but the detail list drops nulls. For example,
                // [a, null, b] gives pageCount 3 with 2 details. If onboardingBanner is not a
                // List, the pager gets 0 pages and an empty list.
                OnBoardingBannerHorizontalPager(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = horizontalPadding, top = 61.dp, end = horizontalPadding, bottom = 69.dp),
                    pageCount = (onboardingBanner as? List<*>)?.size ?: 0,
                    bannerDetailList = (onboardingBanner as? List<*>)?.filterNotNull() ?: emptyList(),
                    onClickAction = {
                        (tutorialVM as OnboardingTutorialViewModelImpl).createInput(OnboardingTutorialViewModel.TutorialInput.ClickStart)
                    }
                )

            }

            else -> {
            }
        }
    }
}
