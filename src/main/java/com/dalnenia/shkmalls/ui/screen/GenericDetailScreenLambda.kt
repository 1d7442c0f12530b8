/*
 * Renders the generic detail screen body inside a box and turns view-model navigation events into
 * actual navigation. An instance is built with the screen's states and collaborators, then invoked
 * as a composable with the enclosing BoxScope. Content scrolls in one column: an image pager with
 * dots, the title with an optional date badge, an optional JavaScript-enabled web view, and an
 * action button. A back bar, an error overlay and the navigation handler follow. Clicks go to
 * GenericDetailViewModel, which later sets the navigation state that this composable reads, acts
 * on and clears.
 */
package com.dalnenia.shkmalls.ui.screen

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.google.accompanist.web.WebView
import com.google.accompanist.web.WebViewState
import com.dalnenia.shkmalls.BaseActivity
import com.dalnenia.shkmalls.HomeActivity
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.extensions.statusBarHeight
import com.dalnenia.shkmalls.extensions.statusBarPlaceholder
import com.dalnenia.shkmalls.extensions.toLocalizedDateTimeString
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.navigation.ViewImageScreenDestination
import com.dalnenia.shkmalls.share.data.abstract_.Output.Error
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel
import com.dalnenia.shkmalls.share.viewmodel.genericbanner.GenericDetailViewModel
import com.dalnenia.shkmalls.ui.base.BaseNavBar
import com.dalnenia.shkmalls.ui.base.CarouselDot
import com.dalnenia.shkmalls.ui.base.GeneralErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.GenericDivider
import com.dalnenia.shkmalls.ui.base.NetworkErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.PrimaryButton
import com.dalnenia.shkmalls.ui.base.text.CaptionText
import com.dalnenia.shkmalls.ui.base.text.H2Text
import com.dalnenia.shkmalls.utils.WebViewHelper
import kotlinx.datetime.LocalDateTime
import app.theme.AppColors
import app.theme.Dimens

/**
 * Bundles everything the body needs so the composable itself takes only a BoxScope; the State
 * fields are only read, while navigation and navigationHandled are MutableState values this class
 * also writes back to.
 */
internal class GenericDetailScreenLambda(
    val scrollState: ScrollState,
    val viewModel: GenericDetailViewModel,
    val navController: NavController,
    val activity: BaseActivity,
    val homeActivity: HomeActivity?,
    val webViewState: WebViewState?,
    val buttonText: State<String>,
    val pagerState: PagerState,
    val imageUrls: State<List<String>>,
    val configuration: Configuration,
    val title: State<String>,
    val startTime: State<LocalDateTime?>,
    val endTime: State<LocalDateTime?>,
    val deeplinkViewModel: DeeplinkViewModel,
    val isNavBarHidden: State<Boolean>,
    val error: MutableState<Error?>,
    val navigation: MutableState<GenericDetailViewModel.GenericDetailNavigation?>,
    val navigationHandled: MutableState<Boolean>,
) {
    /**
     * The operator form lets callers invoke the instance directly as box content; reading the
     * State values below subscribes this composable to recomposition whenever they change.
     */
    @Composable
    operator fun invoke(
        boxScope: BoxScope,
    ) {
        // The outer column scrolls with scrollState, so pager, text, web view and button move
        // together, separated by the section spacing.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .verticalScroll(scrollState),
            verticalArrangement = Arrangement.spacedBy(Dimens.sectionSpacing),
            horizontalAlignment = Alignment.Start,
        ) {
            // Pager and dots share one column so the dots sit right below the pager's bottom
            // padding.
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The page lambda indexes imageUrls by page, so the pager's page count must not
                // exceed the list size or the lookup throws.
                HorizontalPager(
                    state = pagerState,
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(bottom = Dimens.contentPadding),
                ) { page ->
                    GenericDetailBannerPage(
                        viewModel = viewModel,
                        imageUrl = imageUrls.value[page],
                    )
                }
                // Dots appear only for two or more images; with three URLs, three dots track
                // pagerState.currentPage, which is read lazily through the lambda.
                if (imageUrls.value.size > 1) {
                    CarouselDot(
                        count = imageUrls.value.size,
                        currentPage = { pagerState.currentPage },
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }

            // Title and Date
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(start = Dimens.contentPadding, end = Dimens.contentPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                H2Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = title.value,
                )
                Spacer(modifier = Modifier.height(Dimens.contentPadding))
                // The badge needs both bounds; if either is null nothing is shown, so the
                // empty-string fallbacks below only satisfy the nullable types.
                if (startTime.value != null && endTime.value != null) {
                    CaptionText(
                        modifier =
                            Modifier
                                .background(
                                    color = AppColors.badgeBackground,
                                    shape = RoundedCornerShape(4.dp),
                                ).padding(
                                    horizontal = Dimens.badgeHorizontalPadding,
                                    vertical = Dimens.badgeVerticalPadding,
                                ),
                        text =
                            stringResource(
                                id = R.string.generic_detail_date_format,
                                startTime.value?.toLocalizedDateTimeString(configuration) ?: "",
                                endTime.value?.toLocalizedDateTimeString(configuration) ?: "",
                            ),
                    )
                }
            }
            GenericDivider(Modifier.fillMaxWidth().padding(start = Dimens.contentPadding, end = Dimens.contentPadding))
            // No web view is composed when the caller passes no WebViewState; JavaScript is
            // switched on as the view is created, back presses are left to the screen, and page
            // links go through GenericDetailWebViewClient.
            if (webViewState != null) {
                WebView(
                    state = webViewState,
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .alpha(0.99f)
                            .padding(start = Dimens.contentPadding, end = Dimens.contentPadding)
                            .background(Color.White),
                    captureBackPresses = false,
                    onCreated = { webView -> webView.settings.javaScriptEnabled = true },
                    client = GenericDetailWebViewClient(deeplinkViewModel, homeActivity, viewModel),
                )
            }
            // The click forwards the label currently shown, so the view model receives whatever
            // buttonText holds at click time.
            PrimaryButton(
                Modifier
                    .fillMaxWidth()
                    .padding(start = Dimens.contentPadding, end = Dimens.contentPadding, bottom = Dimens.contentPadding),
                { viewModel.onButtonClick(buttonText.value) },
                buttonText.value,
            )
        }
        // Both bar variants send back taps to viewModel.onBackClick; the hidden-nav-bar case draws
        // BaseNavBar pushed down by statusBarHeight, otherwise a transparent, flat TopAppBar
        // padded for the status bar.
        if (isNavBarHidden.value) {
            BaseNavBar(
                Modifier.padding(top = statusBarHeight.dp),
                title.value,
                0.dp,
                { viewModel.onBackClick() },
            )
        } else {
            TopAppBar(
                modifier = Modifier.statusBarsPadding(),
                backgroundColor = Color.Transparent,
                elevation = 0.dp,
            ) {
                IconButton(onClick = { viewModel.onBackClick() }) {
                    Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                }
            }
        }
        // Only GeneralError and NetworkError draw a full-page box, composed after the content; a
        // null or any other error value adds nothing.
        when (val e = error.value) {
            is Error.GeneralError -> {
                GeneralErrorFullPageBox(
                    Modifier.fillMaxWidth(),
                    e.messages,
                    e.traceId,
                    e.errorCode,
                )
            }

            is Error.NetworkError -> {
                NetworkErrorFullPageBox(
                    modifier = Modifier.fillMaxWidth(),
                    message = e.message,
                )
            }

            else -> Unit
        }
        // Consume the pending navigation event
        navigation.value?.let { nav ->
            when (nav) {
                is GenericDetailViewModel.GenericDetailNavigation.Back -> {
                    // Each matched branch flags navigationHandled before acting; an unmatched
                    // navigation type skips the flag but is still cleared below.
                    navigationHandled.value = true
                    navController.t()
                }

                is GenericDetailViewModel.GenericDetailNavigation.InAppBrowser -> {
                    navigationHandled.value = true
                    // Hands the URL to WebViewHelper with the localized back-button label;
                    // stringResource can be called here because this branch runs during
                    // composition.
                    WebViewHelper.handleNavToInAppBrowser(
                        stringResource(R.string.nav_bar_back_button),
                        nav.url,
                        false,
                        navController,
                        activity,
                    )
                }

                is GenericDetailViewModel.GenericDetailNavigation.NativeExternalBrowser -> {
                    navigationHandled.value = true
                    if (nav.url.contains("://")) {
                        val intent =
                            remember {
                                Intent(
                                    Intent.ACTION_VIEW,
                                    nav.url.let { Uri.parse(it) },
                                )
                            }
                        homeActivity?.startActivity(intent)
                    }
                }

                is GenericDetailViewModel.GenericDetailNavigation.BannerImage -> {
                    navigationHandled.value = true
                    // Both the image URL and the title are wrapped in EncodedString before being
                    // built into the image-viewer destination.
                    navController.navigate(
                        ViewImageScreenDestination.buildDestination(
                            EncodedString(nav.url),
                            EncodedString(title.value),
                            true,
                        ),
                    )
                }

                else -> Unit
            }
            // Clearing the state consumes the event, so the next recomposition does not repeat the
            // navigation for the same value.
            navigation.value = null
        }
        // The same flag that chose the bar variant is passed on to statusBarPlaceholder.
        statusBarPlaceholder(isNavBarHidden.value)
    }
}
