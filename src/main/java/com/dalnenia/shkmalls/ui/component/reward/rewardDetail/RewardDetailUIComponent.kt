/*
 * Builds the parts of a reward detail screen: a header with merchant card, expiry tag, title,
 * subtitle tag and an HTML description; a clickable banner image; and a guest dialog with two
 * buttons. In the header, showTag set to true hides both the expiry tag and the subtitle tag. The
 * description text arrives as tag, is wrapped by UIHelper.genHtmlStyleString, and is loaded into a
 * WebView as HTML data. Link taps inside that WebView are passed to the caller's onOverrideUrl.
 */
package com.dalnenia.shkmalls.ui.component.reward.rewardDetail

import android.annotation.SuppressLint
import android.webkit.WebResourceRequest
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import com.google.accompanist.web.AccompanistWebViewClient
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewStateWithHTMLData
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.extensions.toSlashDateString
import com.dalnenia.shkmalls.ui.base.BaseTag
import com.dalnenia.shkmalls.ui.base.RemoteImage
import com.dalnenia.shkmalls.ui.base.text.CustomizedText
import com.dalnenia.shkmalls.ui.base.text.H3Text
import com.dalnenia.shkmalls.ui.component.home.BaseCard
import com.dalnenia.shkmalls.utils.ImageConvertHelper
import com.dalnenia.shkmalls.utils.UIHelper
import kotlinx.datetime.LocalDate
import app.theme.AppColors
import app.theme.Dimens

@Composable
fun RewardDetail(
    modifier: Modifier,
    title: String,
    subtitle: String = "",
    merchantName: String,
    merchantCategory: String,
    date: LocalDate?,
    brandName: String,
    onClickBrand: (String) -> Unit,
    tag: String,
    showTag: Boolean,
    onOverrideUrl: (WebResourceRequest) -> Boolean
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.SectionSpacing),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets the card take all the width left over after the optional expiry tag.
            // Tapping the card reports brandName, not merchantName.
            BaseCard(
                modifier = Modifier
                    .weight(1f)
                    .clickable { onClickBrand(brandName) },
                shopName = merchantName,
                merchantCategory = merchantCategory
            )
            // The expiry tag needs both showTag false and a non-null date. Its text is the
            // expires_on string, a space, then the date from toSlashDateString.
            if(!showTag && date !=null) {
                BaseTag(
                    name = "${stringResource(id = R.string.expires_on)} ${date.toSlashDateString()}"
                )
            }
        }
        H3Text(
            modifier = Modifier.fillMaxWidth(),
            text = title
        )
        // This tag also requires showTag to be false. The default empty subtitle means no tag is
        // shown.
        if(!showTag && subtitle.isNotEmpty()){
            BaseTag(
                name = subtitle,
                borderColor = AppColors.Success,
                backgroundColor = AppColors.SuccessBackground
            )
        }
        // The tag string is what gets rendered as the description HTML. If it is blank, this call
        // draws nothing.
        RewardEventDescriptionWebView(
            modifier = Modifier.fillMaxWidth(),
            url = tag,
            onOverrideUrl = onOverrideUrl
        )
    }
}

@Composable
fun RewardDetailBanner(
    modifier: Modifier,
    url: String,
    onClick: (String) -> Unit
) {
    // aspectRatio(1.5f) makes the height two thirds of the width, so 300 wide gives 200 tall; Crop
    // fills that box. A tap reports the same url that the image was loaded from.
    RemoteImage(
        modifier = modifier
            .aspectRatio(1.5f)
            .clickable { onClick(url) },
        url = url,
        contentScale = ContentScale.Crop,
        imageSize = ImageConvertHelper.SHKImageSize.BANNER
    )
}

@Composable
fun RewardDetailGuestBookmarkDialog(
    onDismiss: () -> Unit,
    onLoginClick: () -> Unit,
    onLaterClick: () -> Unit
) {
    // title and text are empty lambdas, so the dialog shows only the two text buttons.
    AlertDialog(
        modifier = Modifier.fillMaxWidth(),
        onDismissRequest = onDismiss,
        title = {},
        text = {},
        dismissButton = {
            CustomizedText(
                modifier = Modifier
                    .clickable {
                    // Each button runs its own callback first and then onDismiss, so the dialog
                    // closes only after the choice has been handled.
                    onLaterClick()
                    onDismiss()
                }
                    .padding(Dimens.ContentPadding),
                text = stringResource(id = R.string.later),
                color = AppColors.Primary
            )
        },
        confirmButton = {
            CustomizedText(
                modifier = Modifier
                    .clickable {
                    onLoginClick()
                    onDismiss()
                }
                    .padding(Dimens.ContentPadding),
                text = stringResource(id = R.string.login_now),
                color = AppColors.Primary
            )
        }
    )
}

@SuppressLint("ResourceType")
@Composable
fun RewardEventDescriptionWebView(
    modifier: Modifier,
    url: String?,
    onOverrideUrl: (WebResourceRequest) -> Boolean
) {
    // A null or blank string creates no WebView at all.
    url?.run {
        if (this.isNotBlank()) {
            val htmlStyleString = UIHelper.genHtmlStyleString(this)
            // The styled HTML is remembered as data state, so the content is loaded from the
            // string rather than fetched from an address.
            val state = rememberWebViewStateWithHTMLData(data = htmlStyleString)
            val webViewClient = object : AccompanistWebViewClient() {
                // If onOverrideUrl returns true, the WebView does not load the link itself. A null
                // request falls back to false, which leaves the WebView to load it.
                override fun shouldOverrideUrlLoading(
                    view: android.webkit.WebView,
                    request: WebResourceRequest?
                ): Boolean {
                    return request?.let {
                        onOverrideUrl(it)
                    } ?: false
                }
            }
            // captureBackPresses = false leaves back presses to the surrounding screen instead of
            // stepping back through WebView history.
            WebView(
                state = state,
                modifier = modifier,
                captureBackPresses = false,
                onCreated = { },
                client = webViewClient
            )
        }
    }
}
