/*
 * Draws the maintenance screen over a cropped background image. From top to bottom it shows a
 * state-specific picture, an upper-cased title, a subtitle, an optional HTML message and, when a
 * member ID is stored, a tappable member-ID placeholder. Title and subtitle come from the state
 * when set; otherwise each falls back to a built-in string chosen by the state's variant. The
 * message is shown in a WebView that never follows links. Tapping the member ID launches a
 * coroutine that opens a route with that ID through the navigation view model.
 */
package app.browser

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import app.R
import app.config3.Language
import app.maintenance.MaintenanceModeState
import app.member.MemberIdPlaceholder
import app.navigation.NavViewModel
import app.navigation.UIHelper
import app.preferences.MemberIdReader
import app.theme.AppDimens
import app.ui.modifier.memberIdStyle
import app.ui.text.BodyText
import app.ui.text.TitleText
import com.google.accompanist.web.AccompanistWebViewClient
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewStateWithHTMLData
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

@Composable
fun MaintenanceModeScreen(
    modifier: Modifier,
    state: MaintenanceModeState,
    language: Language?
) {
    val scope = rememberCoroutineScope()
    val navViewModel = koinViewModel<NavViewModel>()

    // A title from the state wins. Only when it is null does the variant pick a string. The when
    // lists both variants without an else, so a new MaintenanceModeState subtype must be added
    // here and in the next two whens.
    val title = state.title ?: when (state) {
        is MaintenanceModeState.Default -> stringResource(2131952411)
        is MaintenanceModeState.WithMessage -> stringResource(2131952146)
    }
    val subtitle = state.subtitle ?: when (state) {
        is MaintenanceModeState.Default -> stringResource(2131952410)
        is MaintenanceModeState.WithMessage -> stringResource(2131952145)
    }
    // Only WithMessage carries a message. Default, or a null message, becomes an empty string,
    // which later skips the web view.
    val message = (state as? MaintenanceModeState.WithMessage)?.message ?: ""
    // The picture follows the variant even when the state overrides title and subtitle.
    val image = when (state) {
        is MaintenanceModeState.Default -> painterResource(2131231145)
        is MaintenanceModeState.WithMessage -> painterResource(2131231144)
    }

    Box(modifier = modifier) {
        // Drawn first inside the Box, so the Column below paints on top of it. Crop fills the
        // whole box, and clipToBounds cuts off the overflow.
        Image(
            painter = painterResource(R.drawable.img_service_suspension3),
            contentDescription = "",
            modifier = Modifier.fillMaxSize().clipToBounds(),
            contentScale = ContentScale.Crop,
        )
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(96.dp))

            Image(
                painter = image,
                contentDescription = "",
                modifier = Modifier.align(Alignment.CenterHorizontally).clipToBounds(),
                contentScale = ContentScale.Crop,
            )

            Spacer(modifier = Modifier.height(12.dp))

            TitleText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppDimens.spacingMedium),
                text = title.uppercase(),
                textAlign = TextAlign.Center,
            )

            Spacer(modifier = Modifier.height(AppDimens.spacingMedium))

            BodyText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppDimens.spacingMedium),
                text = subtitle,
                textAlign = TextAlign.Start,
            )

            // Turns the empty fallback back into null so the whole web-view block is skipped. A
            // message made only of spaces still counts as present.
            val messageNullable = message.takeIf { false == it.isEmpty() }
            messageNullable?.let {
                Spacer(modifier = Modifier.height(AppDimens.spacingLarge))
                // The remembered web state exists only while a message is present, because it is
                // created inside this let.
                val webState = rememberWebViewStateWithHTMLData(
                    UIHelper.wrapHtmlWithFont(messageNullable)
                )
                val webModifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppDimens.spacingMedium)
                val webClient = object : AccompanistWebViewClient() {
                    @SuppressLint("ClickableViewAccessibility")
                    override fun onPageStarted(
                        view: WebView,
                        url: String?,
                        favicon: Bitmap?
                    ) {
                        super.onPageStarted(view, url, favicon)
                        // A MoveTouchListener is set each time a page starts loading. The
                        // suppression covers the lint check that setOnTouchListener raises.
                        view?.setOnTouchListener(MoveTouchListener())
                    }

                    override fun onReceivedError(
                        view: WebView,
                        request: WebResourceRequest?,
                        error: WebResourceError?
                    ) {
                        super.onReceivedError(view, request, error)
                        // Load errors are only printed; the view keeps whatever it already shows.
                        println("onReceivedError - $error")
                    }

                    // Links inside the message are never opened
                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?
                    ): Boolean {
                        // The requested URL is only printed. Returning true keeps the WebView on
                        // the message.
                        println("shouldOverrideUrlLoading - ${request?.url?.toString()}")
                        return true
                    }
                }
                WebView(
                    state = webState,
                    modifier = webModifier,
                    captureBackPresses = false,
                    onCreated = { webView -> webView.setBackgroundColor(Color.TRANSPARENT) },
                    client = webClient,
                )
            }

            // The weighted spacer takes the leftover height, pushing the member ID to the bottom
            // of the column.
            Spacer(modifier = Modifier.weight(1f))

            // Read on every composition. With no stored member ID, the placeholder and its click
            // action are not shown.
            val memberIdNullable = MemberIdReader.getMemberId()
            memberIdNullable?.let {
                MemberIdPlaceholder(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(AppDimens.spacingMedium)
                        .memberIdStyle()
                        .clickable {
                            // Uses the composition's scope, so the coroutine is cancelled if the
                            // screen leaves composition.
                            scope.launch {
                                MaintenanceSubmitCoroutine(navViewModel, memberIdNullable)
                            }
                        },
                    language = language,
                )
            }
        }
    }
}
