/*
 * Builds, inside a caller's ConstraintLayoutScope, a WebView whose height follows webViewHeightDp.
 * An expand/collapse toggle row and a gradient scrim are added only while showDivider is true.
 * After a page's first visible commit, the client reads the document's scrollHeight through
 * JavaScript and writes it to webViewHeightPx. It then sets showDivider when that height exceeds
 * heightHolder.initialHeight, and marks the page loaded so later commits skip the measurement. All
 * state is passed in and owned by the caller; this class only reads and writes it, and invoke()
 * must run during composition.
 */
package com.dalnenia.shkmalls.ui.component.campaign

import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.theme.AppColors
import app.theme.Dimens
import com.google.accompanist.web.AccompanistWebViewClient
import com.google.accompanist.web.WebView
import com.google.accompanist.web.WebViewState
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.text.ButtonText

/**
 * Holds no state of its own; webViewHeightPx, showDivider, isPageLoaded and expanded are written
 * here, while webViewHeightDp is only read.
 */
class ExpandableContentLayout(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val webViewState: WebViewState,
    private val showDivider: MutableState<Boolean>,
    private val expanded: MutableState<Boolean>,
    private val webViewHeightDp: State<Dp>,
    private val isPageLoaded: MutableState<Boolean>,
    private val heightHolder: ExpandableWebViewConfig,
    private val webViewHeightPx: MutableIntState,
    private val onShouldOverrideUrl: (WebResourceRequest) -> Boolean,
    private val onExpandedChange: ((Boolean) -> Unit)?,
) {
    @Composable
    operator fun invoke() {
        with(scope) {
            // Captured before reset() so the comparison at the end shows whether this pass built
            // different constraints than the previous one.
            val prevHelpersHash: Int = helpersHashCode
            reset()
            // All three references are created on every pass, but dividerRow and gradient only get
            // constraints when showDivider is true.
            val (webView: ConstrainedLayoutReference,
                gradient: ConstrainedLayoutReference,
                dividerRow: ConstrainedLayoutReference) =
                createRefs()
            WebView(
                state = webViewState,
                modifier = Modifier.constrainAs(webView) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                    // Anchoring the bottom to the divider row's top keeps the toggle row directly
                    // under the WebView.
                    bottom.linkTo(dividerRow.top)
                }.height(webViewHeightDp.value),
                captureBackPresses = false,
                onCreated = {
                    it.settings.javaScriptEnabled = true
                    it.settings.domStorageEnabled = true
                    it.isVerticalScrollBarEnabled = false
                    it.isHorizontalScrollBarEnabled = false
                    it.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    it.webChromeClient = object : WebChromeClient() {
                    }

                },
                client = object : AccompanistWebViewClient() {
                    // A null request returns false, leaving the WebView to load the URL itself;
                    // otherwise onShouldOverrideUrl decides.
                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?,
                    ) =
                        request?.let {
                            onShouldOverrideUrl(it)
                        }
                            ?: false

                    override fun onPageCommitVisible(view: WebView?, url: String?) {
                        super.onPageCommitVisible(view, url)
                        // isPageLoaded stays false until a height has been parsed, so the
                        // measurement runs once per load, and a failed parse lets the next commit
                        // try again.
                        if (!isPageLoaded.value) {
                            // The script runs 100 ms after the commit callback, posted on the
                            // view's own handler.
                            view?.postDelayed(
                                {
                                    // The result arrives as a JSON-encoded string: a whole number
                                    // such as "1200" parses, while "null" or a fractional value
                                    // gives null and nothing is updated.
                                    view.evaluateJavascript("document.documentElement.scrollHeight") { result ->
                                        result?.toIntOrNull()?.let { h ->
                                            // 馬上更新高度
                                            webViewHeightPx.intValue = h
                                            // 直接用高度比較去決定 showDivider
                                            val shouldShowDivider =
                                                webViewHeightPx.intValue > heightHolder.initialHeight
                                            // The comparison is strict, so with an initialHeight
                                            // of 600 a height of 1200 shows the toggle row, while
                                            // 600 or less keeps it hidden.
                                            showDivider.value = shouldShowDivider
                                            isPageLoaded.value = true
                                        }
                                    }
                                },
                                100
                            )
                        }
                    }
                }
            )
            // Without overflow the WebView stands alone, with no toggle row or scrim composed.
            if (showDivider.value) {
                Row(
                    modifier = Modifier.constrainAs(dividerRow) {
                        start.linkTo(parent.start)
                        top.linkTo(webView.bottom)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                    },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Both dividers use weight 1, so they split the leftover width equally and
                    // centre the toggle between them.
                    Divider(
                        modifier = Modifier.weight(1f),
                        color = AppColors.Gray,
                    )
                    Row(
                        modifier = Modifier
                            .padding(Dimens.padding)
                            .clickable {
                                // The value flips before the callback, so onExpandedChange always
                                // receives the new state.
                                expanded.value = !expanded.value
                                onExpandedChange?.invoke(expanded.value)
                            },
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Label and arrow icon both follow expanded, switching between the
                        // collapse text with an up arrow and the expand text with a down arrow.
                        ButtonText(
                            text = (if (expanded.value) stringResource(R.string.campaign_webview_collapse) else stringResource(
                                R.string.campaign_webview_expand,
                            )),
                            modifier = Modifier.padding(end = Dimens.padding),
                            color = AppColors.Primary
                        )
                        // arrow
                        Image(
                            painterResource(id = if (expanded.value) R.drawable.icon_arrow_up else R.drawable.icon_arrow_down),
                            contentDescription = "icon_arrow"
                        )
                    }
                    Divider(
                        modifier = Modifier.weight(1f),
                        color = AppColors.Gray,
                    )
                }
                // The scrim has a fixed height and spans the WebView's width. Its bottom sits on
                // the divider row's top with an 8 dp margin while expanded and none while
                // collapsed, so it overlaps the WebView's lower edge.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(Dimens.height)
                        .background(AppColors.ScrimGradient)
                        .constrainAs(gradient) {
                            start.linkTo(webView.start)
                            end.linkTo(webView.end)
                            // 展開時要設置8.dp的padding
                            // 收起時順住WebView的蓋著
                            bottom.linkTo(
                                dividerRow.top,
                                if (showDivider.value && expanded.value) 8.dp else 0.dp
                            )
                        }
                )
            }
            // onHelpersChanged fires only when the hash differs, not on every recomposition.
            val nextHelpersHash: Int = helpersHashCode
            if (prevHelpersHash != nextHelpersHash) {
                onHelpersChanged()
            }
        }
    }
}
