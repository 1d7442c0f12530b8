/*
 * Renders the terms sentence under the queue details with a localized link phrase embedded in it,
 * so a tap on the phrase asks the view model to open the terms URL in the in-app browser.
 */
package com.dalnenia.shkmalls.ui.screen.queue

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import app.theme.AppColors
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.viewmodel.queueing.detail.QueueDetailViewModel
import com.dalnenia.shkmalls.utils.annotatedStringResource
import com.dalnenia.shkmalls.utils.ClickableUnderlinedStyle

@Composable
internal fun TncLinkItem(
    viewModel: QueueDetailViewModel,
    tncUrl: String,
) {
    // QueueDetailScreen uses the same string resource as the browser title, so the link text and
    // the page title match.
    val tnc = stringResource(id = R.string.queue_collection_warning_tnc)
    // The link is built with the tag "tnc", and the onClick lookup below uses the same tag, so
    // changing one means changing the other.
    val tncLink = buildAnnotatedString {
        ClickableUnderlinedStyle(tnc, "tnc")
    }
    // The underlined link is passed as the format argument of the sentence resource, so each
    // translation decides where the link appears.
    val queueCollectionWarningTncStr = annotatedStringResource(
        R.string.queue_collection_warning_tnc_str,
        arrayOf(tncLink),
    )
    // Only taps inside the "tnc" span open the in-app browser. The URL comes from tncUrl, not from the
    // annotation, and taps elsewhere in the sentence do nothing.
    ClickableText(
        text = queueCollectionWarningTncStr,
        modifier = Modifier.fillMaxWidth(),
        style = MaterialTheme.typography.body2.copy(color = AppColors.Surface),
        onClick = { offset ->
            queueCollectionWarningTncStr
                .getStringAnnotations(tag = "tnc", start = offset, end = offset)
                .firstOrNull()
                ?.let {
                    // The tap only sends a navigation event. The screen receives InAppBrowser and
                    // calls WebViewHelper.
                    viewModel.navigate(QueueDetailViewModel.QueueDetailNavigation.InAppBrowser(tncUrl))
                }
        },
    )
}
