/*
 * Draws a section header row: a title that fills the remaining width, optionally followed by a
 * clickable edit area. The title text is first resolved from the Title variant, then drawn either
 * through UIHelper's HTML title view (upper-cased, h2 style) or as plain H2Text. Both paths cap
 * the title at two lines. The edit area is built only when showEdit is true and calls onEditClick
 * when tapped.
 */
package com.dalnenia.shkmalls.ui.component.home

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.Dimens
import com.dalnenia.shkmalls.model.Title
import model.parking.MenuIcons
import com.dalnenia.shkmalls.ui.base.text.H2Text
import com.dalnenia.shkmalls.ui.base.text.H4Text
import com.dalnenia.shkmalls.utils.UIHelper

@Composable
fun TitleSection(
    modifier: Modifier,
    title: Title,
    @StringRes subtitleRes: Int?,
    showEdit: Boolean,
    useHtml: Boolean = false,
    onEditClick: () -> Unit = {}
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Empty resolves to an empty string, so the row still lays out, with a blank title beside
        // any edit area. SectionTitle looks up a string resource, while ThemeTitle uses its name
        // as is.
        val titleText = when (title) {
            is Title.ThemeTitle -> title.themeName
            is Title.SectionTitle -> stringResource(id = title.name.id)
            is Title.Empty -> ""
        }

        // The lambda draws the AnnotatedString that ThemeHtmlTitleView hands it, upper-cased and
        // ellipsized. weight(1f) on either path lets the title shrink so the edit area keeps its
        // natural width.
        if (useHtml) {
            UIHelper.ThemeHtmlTitleView(
                titleText,
                true
            ) { text: AnnotatedString ->
                Text(
                    text.toUpperCase(), modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.h2.copy(platformStyle = PlatformTextStyle(false)),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
        } else {
            H2Text(
                modifier = Modifier.weight(1f),
                text = titleText,
                maxLines = 2,
                color = AppColors.Surface
            )
        }
        if (showEdit) {
            Row(
                modifier = Modifier.clickable(onClick = onEditClick),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(Dimens.AppSpacing)
            ) {

                // The subtitle appears only when showEdit is true and subtitleRes is non-null.
                // Label and icon share one click target.
                subtitleRes?.let {
                    H4Text(
                        text = stringResource(it),
                        color = AppColors.Warning
                    )
                }
                Image(
                    painter = painterResource(id = MenuIcons.Edit.id),
                    contentDescription = "",
                    modifier = Modifier
                        .height(IntrinsicSize.Max)
                        .width(IntrinsicSize.Max)
                )
            }
        }
    }
}
