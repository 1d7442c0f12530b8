/*
 * Builds the full-screen page shown for a MaintenanceError, choosing the title, body text,
 * illustration and optional HTML block by error subtype. A title or description carried on the
 * error takes precedence over the string resources. Only ErrorStatus520 can carry extra HTML,
 * which is rendered in an embedded WebView that does not follow links. The content column sits on
 * top of a cropped background image, and a weighted Spacer pushes the member ID badge to the
 * bottom. The badge appears only when a member ID is stored locally, and tapping it asks the
 * injected MemberIdViewModel to show the member ID page.
 */
package com.dalnenia.shkmalls.ui.base.screen

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.accompanist.web.AccompanistWebViewClient
import com.google.accompanist.web.WebView as ComposeWebView
import com.google.accompanist.web.rememberWebViewState
import com.google.accompanist.web.rememberWebViewStateWithHTMLData
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.Language
import com.dalnenia.shkmalls.share.data.errors.MaintenanceError
import com.dalnenia.shkmalls.share.helper.setting.LocalStorageHelper
import com.dalnenia.shkmalls.ui.base.MemberID
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.base.text.H2RobotoText
import com.dalnenia.shkmalls.utils.MemberIdViewModel
import com.dalnenia.shkmalls.utils.UIHelper
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import app.theme.Dimens

@Composable
fun MaintenanceModeScreen(
    modifier: Modifier,
    error: MaintenanceError,
    language: Language?
) {
    // Scope tied to this composition, so coroutines launched from the badge click are cancelled
    // when the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    val viewModel = koinInject<MemberIdViewModel>()

    // A non-null title from the error wins; otherwise the subtype picks the resource, e.g.
    // ErrorStatus520 with a null title shows common_under_construction_title. These whens have no
    // else branch, so each one must name every subtype of MaintenanceError to compile.
    val title = error.title ?: when (error) {
        is MaintenanceError.ErrorStatus510 -> stringResource(id = R.string.common_maintenance_title)
        is MaintenanceError.ErrorStatus520 -> stringResource(id = R.string.common_under_construction_title)
    }

    val description = error.description ?: when (error) {
        is MaintenanceError.ErrorStatus510 -> stringResource(id = R.string.common_maintenance)
        is MaintenanceError.ErrorStatus520 -> stringResource(id = R.string.common_under_construction)
    }

    // Only ErrorStatus520 supplies HTML, and an empty string becomes null, so no WebView is
    // created for it.
    val description2 = when (error) {
        is MaintenanceError.ErrorStatus510 -> null
        is MaintenanceError.ErrorStatus520 -> error.description2?.takeIf { it.isNotEmpty() }
    }

    val errImage = when (error) {
        is MaintenanceError.ErrorStatus510 -> painterResource(id = R.drawable.cd_reno)
        is MaintenanceError.ErrorStatus520 -> painterResource(id = R.drawable.cd_jane)
    }

    // Both subtypes resolve to TextAlign.Start; the when form lets each subtype be aligned
    // separately.
    val descriptionAlign = when (error) {
        is MaintenanceError.ErrorStatus510 -> TextAlign.Start
        is MaintenanceError.ErrorStatus520 -> TextAlign.Start
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Drawn first inside the Box, so it lies beneath the Column and fills the whole screen,
        // cropped to keep its aspect ratio.
        Image(
            painter = painterResource(id = R.drawable.bg_reno_setting),
            contentDescription = "",
            modifier = Modifier.fillMaxSize().clipToBounds(),
            contentScale = ContentScale.Crop
        )

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Fixed 96 dp gap from the top before the illustration, independent of system bar
            // insets.
            Spacer(modifier = Modifier.size(96.dp))
            Image(
                painter = errImage,
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .clipToBounds(),
                contentScale = ContentScale.Crop
            )

            Spacer(modifier = Modifier.size(12.dp))

            // The title is upper-cased with Kotlin's locale-invariant uppercase() and centred,
            // while the description below uses descriptionAlign.
            H2RobotoText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.contentPadding),
                text = title.uppercase(),
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.size(Dimens.contentPadding))

            Body2Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.contentPadding),
                text = description,
                textAlign = descriptionAlign
            )
            // Display description2 with HTML if available
            description2?.let { html ->
                Spacer(modifier = Modifier.size(Dimens.sectionSpacing))
                // The HTML is passed through UIHelper.genHtmlStyleString and loaded as page data,
                // not as a URL.
                val state = rememberWebViewStateWithHTMLData(data = UIHelper.genHtmlStyleString(html))
                // captureBackPresses = false leaves back presses to the host instead of stepping
                // through WebView history. onCreated makes the WebView background transparent so
                // the background image shows through behind the HTML.
                ComposeWebView(
                    state = state,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Dimens.contentPadding),
                    captureBackPresses = false,
                    onCreated = { webView ->
                        webView.setBackgroundColor(Color.TRANSPARENT)
                    },
                    client = object : AccompanistWebViewClient() {
                        @SuppressLint("ClickableViewAccessibility")
                        override fun onPageStarted(
                            view: WebView,
                            url: String?,
                            favicon: Bitmap?
                        ) {
                            super.onPageStarted(view, url, favicon)
                            // The listener is set again on each page start, replacing any earlier
                            // one on the same WebView.
                            view?.setOnTouchListener(MaintenanceModeTouchListener())
                        }

                        // Returning true cancels every navigation request, so tapping a link in
                        // the HTML only prints its URL and the loaded content stays in place.
                        override fun shouldOverrideUrlLoading(
                            view: WebView?,
                            request: WebResourceRequest?
                        ): Boolean {
                            println("shouldOverrideUrlLoading - ${request?.url}")
                            return true
                        }

                        // Load errors are printed after the default handling; nothing about them
                        // is shown on screen.
                        override fun onReceivedError(
                            view: WebView,
                            request: WebResourceRequest?,
                            error: WebResourceError?
                        ) {
                            super.onReceivedError(view, request, error)
                            println("onReceivedError - $error")
                        }
                    }
                )
            }

            // Takes all remaining vertical space, pushing the member ID badge to the bottom of the
            // column.
            Spacer(modifier = Modifier.weight(1f))

            // When no member ID is stored, getValue() returns null and the badge is left out
            // entirely. systemBarsPadding keeps the badge clear of the system bars, and the click
            // runs showMemberIdPage in the composition's coroutine scope.
            LocalStorageHelper.MemberId.getValue()?.let { memberId ->
                MemberID(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(Dimens.contentPadding)
                        .systemBarsPadding()
                        .clickable(
                            onClick = {
                                coroutineScope.launch {
                                    viewModel.showMemberIdPage(memberId)
                                }
                            }
                        ),
                    language
                )
            }
        }
    }
}
