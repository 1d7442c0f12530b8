/*
 * Shows HTML in a web view whose height animates between a collapsed height and the page's
 * measured content height, with an arrow icon that toggles between the two. Until the page
 * finishes loading, the height tracks the saved content height, which starts at 0. Once
 * `onPageFinished` runs, it records the content height, marks the page loaded and decides whether
 * the arrow is shown. The collapsed or expanded branch then drives the animation. Each navigation
 * request is first reported to `onOverrideUrl`, and the optional predicate then decides whether
 * the web view loads it.
 */
package com.dalnenia.shkmalls.ui.component.campaign

import android.webkit.WebResourceRequest
import android.webkit.WebView as AndroidWebView
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.google.accompanist.web.AccompanistWebViewClient
import com.google.accompanist.web.WebView
import com.google.accompanist.web.WebViewNavigator
import com.google.accompanist.web.rememberWebViewStateWithHTMLData

/**
 * A web view component that can expand to show more content when clicked.
 *
 * @param modifier The layout modifier for the web view component.
 * @param config The heights and the initial expanded state of the web view component.
 * @param htmlContent The HTML content to load into the web view component.
 * @param onShouldOverrideUrl Decides whether the web view component should override the loading of a URL.
 * @param onOverrideUrl Called with the URL whose loading is requested.
 */
@Composable
fun ExpandableWebViewComponent2(
    modifier: Modifier,
    config: ExpandableWebViewConfig = ExpandableWebViewConfig(initialHeight = 300, pageLoadedHeight = 255, isExpanded = false),
    htmlContent: String,
    onShouldOverrideUrl: ((WebResourceRequest) -> Boolean)? = null,
    onOverrideUrl: (String) -> Unit
) {
    // Seeded once from `config.isExpanded`. Because it is saved, a later change to `config` does
    // not reset it.
    var isExpandedWebView by rememberSaveable { mutableStateOf(config.isExpanded) }
    // Stays 0 until the first page finish, and survives recreation through `rememberSaveable`.
    var originalHeightWebView by rememberSaveable { mutableIntStateOf(0) }
    var hasLoadedWebView by rememberSaveable { mutableStateOf(false) }
    var showExpandButtonWebView by rememberSaveable { mutableStateOf(false) }

    // Animate height
    val animatedHeight by animateDpAsState(
        targetValue = if (hasLoadedWebView) {
            // Example with `pageLoadedHeight` 255 and content 800: the collapsed target is 255dp
            // and the expanded target is 800dp. `max(...,1)` keeps a 0 or negative height from
            // reaching `height()`, and a damping ratio of 1 makes the spring settle without
            // overshoot.
            if (isExpandedWebView) Math.max(originalHeightWebView, 1).dp else Math.max(config.pageLoadedHeight, 1).dp
        } else {
            // Before the first load, `originalHeightWebView` is 0 unless restored, so the view
            // starts at 1dp.
            Math.max(originalHeightWebView, 1).dp
        },
        animationSpec = spring(dampingRatio = 1f, stiffness = 400f),
        label = "animatedHeight"
    )

    // Remember WebViewState
    val webViewState = rememberWebViewStateWithHTMLData(data = htmlContent)
    val webViewNavigator = remember { mutableStateOf<WebViewNavigator?>(null) }

    LaunchedEffect(Unit) {
        originalHeightWebView = originalHeightWebView
    }

    // ConstraintLayout
    ConstraintLayout(modifier = modifier) {
        val (webViewRef, expandButtonRef) = createRefs()
        WebView(
            state = webViewState,
            modifier = Modifier
                .constrainAs(webViewRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .fillMaxWidth()
                .height(animatedHeight),
            client = remember(onShouldOverrideUrl, onOverrideUrl) {
                // The client is rebuilt only when a callback changes identity. `config` is
                // captured when the client is built, so a new `pageLoadedHeight` alone does not
                // reach `onPageFinished`.
                object : AccompanistWebViewClient() {
                    override fun onPageFinished(view: AndroidWebView, url: String?) {
                        super.onPageFinished(view, url)
                        // Content height is reported in CSS pixels, which match dp
                        originalHeightWebView = view.contentHeight
                        // Setting this moves the height target from the content height to the
                        // collapsed or expanded branch.
                        hasLoadedWebView = true
                        // With `pageLoadedHeight` 255, a content height of 400 shows the arrow. A
                        // content height of 200 hides it and leaves the view held at the collapsed
                        // 255dp.
                        showExpandButtonWebView = view.contentHeight > config.pageLoadedHeight
                    }

                    override fun shouldOverrideUrlLoading(view: AndroidWebView?, request: WebResourceRequest?): Boolean {
                        // A null request skips `onOverrideUrl` and lets the web view load
                        // normally.
                        if (request == null) return false
                        // Runs for every non-null request, including ones the predicate then lets
                        // load.
                        onOverrideUrl(request.url.toString())
                        // With no predicate the result is true, so every navigation is intercepted
                        // and the web view keeps the given HTML.
                        return onShouldOverrideUrl?.invoke(request) ?: true
                    }
                }
            }
        )
        // Shown only after a load whose content is taller than `pageLoadedHeight`.
        if (showExpandButtonWebView) {
            // Rotating 180 degrees points the arrow up when expanded. Clicking flips
            // `isExpandedWebView`, which retargets the animated height.
            Icon(
                imageVector = Icons.Filled.KeyboardArrowDown,
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(expandButtonRef) {
                        // Sits directly under the web view and is centred by its start and end
                        // links to the parent.
                        top.linkTo(webViewRef.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .rotate(if (isExpandedWebView) 180f else 0f)
                    .clickable { isExpandedWebView = !isExpandedWebView }
            )
        }
    }
}
