/*
 * Draws one row of a district selection list, with the title on the left, an optional trailing
 * icon, and a thin divider under the row. isHeading picks the heading text style over body text,
 * and both styles are start-aligned, one line, in the given color. The caller's modifier goes only
 * on the outer column. The inner row always fills the width and takes vertical padding from the
 * cell spacing.
 */
package com.dalnenia.shkmalls.ui.component.iam

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.theme.Dimens
import com.dalnenia.shkmalls.ui.base.GenericDivider
import com.dalnenia.shkmalls.ui.base.text.Body1Text
import com.dalnenia.shkmalls.ui.base.text.H3Text

@Composable
fun DistrictSelectorCell(
    modifier: Modifier,
    icon: DistrictSelectorIcon?,
    cellTitle: String,
    textColor: Color,
    isHeading: Boolean = false,
) {
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 0.dp,
                    vertical = Dimens.cellSpacing,
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // This shadows the modifier parameter. weight(1f) gives the title all the width the
            // icon leaves, so the icon stays at the row's end and a long title is cut to one line.
            val modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .weight(1f)
            if (isHeading) {
                H3Text(
                    modifier = modifier, text = cellTitle,
                    textAlign = TextAlign.Start,
                    maxLines = 1,
                    color = textColor,
                )
            } else {
                Body1Text(
                    modifier = modifier,
                    text = cellTitle,
                    textAlign = TextAlign.Start,
                    maxLines = 1,
                    color = textColor,
                )
            }
            // With a null icon the row shows only the title. Otherwise the image is drawn from the
            // icon's resId at its own size.
            if (icon != null) {
                // Every icon gets the same fixed content description text.
                Image(
                    painter = painterResource(id = icon.resId),
                    contentDescription = "selected_button",
                    modifier = Modifier.wrapContentSize()
                )
            }

        }
        // The divider is full width and 1 dp high, and is drawn under every cell, headings
        // included.
        GenericDivider(
            modifier = Modifier
                .fillMaxWidth()
                .height(
                    1.dp,
                ),
        )
    }
}
