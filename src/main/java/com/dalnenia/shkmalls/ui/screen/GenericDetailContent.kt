/*
 * Reads all of its content from state passed in and draws it, then sends every tap back to the
 * view model as a navigation event. The screen's navigation state is read here, and a
 * LaunchedEffect carries out the event. It then sets hidden and clears the event, so the event is
 * not replayed on recomposition. The error box is composed after the scrolling column. The banner
 * pager, its dots and the bar title all come from the same states the caller owns.
 */
package com.dalnenia.shkmalls.ui.screen

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.google.accompanist.web.WebView
import com.google.accompanist.web.WebViewState
import com.dalnenia.shkmalls.BaseActivity
import com.dalnenia.shkmalls.HomeActivity
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.extensions.toLocalizedDateTimeString
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.navigation.ViewImageScreenDestination
import com.dalnenia.shkmalls.share.data.abstract_.Output.Error
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel
import com.dalnenia.shkmalls.share.viewmodel.genericbanner.GenericDetailViewModel
import com.dalnenia.shkmalls.share.viewmodel.genericbanner.GenericDetailViewModel.GenericDetailNavigation
import com.dalnenia.shkmalls.ui.base.BackNavBar
import com.dalnenia.shkmalls.ui.base.CarouselDot
import com.dalnenia.shkmalls.ui.base.GeneralErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.GenericDivider
import com.dalnenia.shkmalls.ui.base.NetworkErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.RemoteImage
import com.dalnenia.shkmalls.ui.base.text.CaptionText
import com.dalnenia.shkmalls.ui.base.text.H2Text
import com.dalnenia.shkmalls.utils.ImageConvertHelper
import com.dalnenia.shkmalls.utils.WebViewHelper
import kotlinx.datetime.LocalDateTime
import app.theme.Dimens

/**
 * The generic detail page under GenericDetailScreen's scaffold: banner pager, title, date range,
 * description web view and T&C link, with the error page on top and each navigation event handled
 * once (hidden turns true once a navigation event is handled).
 */
@Composable
fun GenericDetailContent(
    scrollState: ScrollState,
    viewModel: GenericDetailViewModel,
    navController: NavController,
    activity: BaseActivity?,
    homeActivity: HomeActivity?,
    webViewState: WebViewState?,
    tncLink: State<String>,
    pagerState: PagerState,
    imageUrls: State<List<String>>,
    configuration: Configuration,
    title: State<String>,
    startTime: State<LocalDateTime?>,
    endTime: State<LocalDateTime?>,
    deeplinkViewModel: DeeplinkViewModel?,
    singleLine: Boolean,
    error: MutableState<Error?>,
    navigation: MutableState<GenericDetailNavigation?>,
    hidden: MutableState<Boolean>,
) {
    Column(
        modifier = Modifier.fillMaxWidth().verticalScroll(scrollState),
        verticalArrangement = Arrangement.spacedBy(Dimens.contentPadding),
    ) {
        // Once scrolled, the bar shows the title; at the top it is a bare back bar over the banner.
        BackNavBar(
            title = if (singleLine) title.value else "",
            onNavigationAction = { viewModel.navigate(GenericDetailNavigation.Back) },
        )
        // The page index is used directly on imageUrls, so the pager's page count must not be
        // larger than the URL list.
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxWidth()) { page ->
            val url = imageUrls.value[page]
            // A tap opens the full image for this page's URL. The 1.5 ratio makes a 360dp-wide
            // banner 240dp tall.
            RemoteImage(
                Modifier.fillMaxWidth().aspectRatio(1.5f)
                    .clickable { viewModel.navigate(GenericDetailNavigation.BannerImage(url)) },
                url = url,
                contentScale = ContentScale.Crop,
                imageSize = ImageConvertHelper.SHKImageSize.BANNER,
            )
        }
        // Dots only when there is more than one banner.
        if (imageUrls.value.size > 1) {
            // The current page is passed as a lambda, so the dots read it when they draw.
            CarouselDot(count = imageUrls.value.size, currentPage = { pagerState.currentPage }, modifier = Modifier.fillMaxWidth())
        }
        H2Text(modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.contentPadding), text = title.value)
        // The date range shows only when both ends are known.
        if (startTime.value != null && endTime.value != null) {
            // Shows both ends joined by " - ", each formatted with the current configuration.
            CaptionText(
                modifier = Modifier.padding(horizontal = Dimens.contentPadding),
                text = startTime.value.toLocalizedDateTimeString(configuration) + " - " +
                    endTime.value.toLocalizedDateTimeString(configuration),
            )
        }
        GenericDivider(Modifier.fillMaxWidth().padding(horizontal = Dimens.contentPadding))
        if (webViewState != null) {
            // With no web view state, the description is left out. JavaScript is turned on when
            // the view is created. Because captureBackPresses is false, back presses go to the
            // screen rather than the page history.
            WebView(
                state = webViewState,
                modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.contentPadding),
                captureBackPresses = false,
                onCreated = { webView -> webView.settings.javaScriptEnabled = true },
                client = GenericDetailWebClient(deeplinkViewModel, homeActivity, viewModel),
            )
        }
        // The link appears only when it is not blank. A tap sends InAppBrowser with the link.
        if (tncLink.value.isNotBlank()) {
            CaptionText(
                modifier = Modifier.padding(Dimens.contentPadding)
                    .clickable { viewModel.navigate(GenericDetailNavigation.InAppBrowser(tncLink.value)) },
                text = stringResource(R.string.global_terms_and_conditions),
            )
        }
    }
    // A general error shows its code, trace id and message, and a network error shows only its
    // message. Null or any other value draws nothing.
    when (val e = error.value) {
        is Error.GeneralError -> GeneralErrorFullPageBox(Modifier.fillMaxWidth(), e.errorCode, e.traceId, e.message)
        is Error.NetworkError -> NetworkErrorFullPageBox(modifier = Modifier.fillMaxWidth(), message = e.message)
        else -> Unit
    }
    // Read once, so the effect key and the value it handles are the same event.
    val nav = navigation.value
    // Restarts whenever the event changes. Clearing it to null at the end lets an equal event
    // start the effect again later.
    LaunchedEffect(nav) {
        when (nav) {
            // A null event returns early, so hidden and navigation are left as they are.
            null -> return@LaunchedEffect
            GenericDetailNavigation.Back -> navController.popBackStack()
            is GenericDetailNavigation.InAppBrowser ->
                WebViewHelper.handleNavToInAppBrowser(title.value, nav.url, false, navController, activity)
            // Only URLs with a scheme are handed to the system browser.
            is GenericDetailNavigation.NativeExternalBrowser -> if (nav.url.contains("://")) {
                // With a null homeActivity nothing opens. If no app can handle the intent, the
                // exception is dropped, and the event is still cleared below.
                try {
                    homeActivity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(nav.url)))
                } catch (e: ActivityNotFoundException) {
                }
            }
            is GenericDetailNavigation.BannerImage -> navController.navigate(
                ViewImageScreenDestination.getDestination(EncodedString(nav.url), EncodedString(title.value), true)
            )
        }
        // Runs after every non-null event, even one that opened nothing. Clearing navigation
        // restarts this effect with null, which returns at once.
        hidden.value = true
        navigation.value = null
    }
}
