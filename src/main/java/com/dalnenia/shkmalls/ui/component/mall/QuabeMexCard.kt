/*
 * Renders one QuabeMex entry as a white, flat, clickable card. Tapping anywhere on the card passes
 * the entry's id to the caller's onClick callback. Inside the card, a row puts a leading clock
 * icon and a trailing gray icon on either side of a text column. That column shows the address and
 * the opening hours, each beside its own icon. Both strings go through HTML-to-spannable
 * conversion before display.
 */
package com.dalnenia.shkmalls.ui.component.mall

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.AppShapes
import app.theme.Dimens
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.extensions.toAnnotatedString
import com.dalnenia.shkmalls.extensions.toSpannableHtml
import com.dalnenia.shkmalls.ui.base.text.Body1Text
import mall.model.QuabeMex

@Composable
fun QuabeMexCard(
    modifier: Modifier,
    quabeMex: QuabeMex,
    onClick: (Int) -> Unit
) {
    // The clickable is chained onto the caller's modifier, so the click target is the whole card
    // as the caller sizes it; the callback gets only the id, not the QuabeMex itself.
    Card(
        modifier = modifier
            .clickable {
                onClick(quabeMex.id)
            },
        shape = AppShapes.medium,
        backgroundColor = AppColors.White,
        elevation = 0.dp
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Dimens.LargeSpacing),
            horizontalArrangement = Arrangement.spacedBy(Dimens.LargeSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(painter = painterResource(id = R.drawable.ic_clock), contentDescription = "")
            // Weight 1f gives this column all width left after the two fixed icons, so long text
            // wraps here instead of pushing the trailing icon out of the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(Dimens.AppSpacing),
                horizontalAlignment = Alignment.Start
            ) {

                // Top alignment plus the icon's 2.dp top padding keeps the location icon beside
                // the first line when the address wraps to several lines.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(Dimens.AppSpacing),
                    verticalAlignment = Alignment.Top
                ) {


                    Image(
                        painter = painterResource(id = R.drawable.ic_location),
                        contentDescription = "",
                        modifier = Modifier.padding(top = 2.dp)
                    )

                    // The address is parsed with toSpannableHtml and then converted to an
                    // AnnotatedString, with AppColors.Primary passed into that conversion.
                    Body1Text(
                        modifier = Modifier.weight(1f),
                        text = toSpannableHtml(quabeMex.address).toAnnotatedString(AppColors.Primary),
                    )
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(Dimens.AppSpacing),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(painter = painterResource(id = R.drawable.ic_clock), contentDescription = "")
                    // The opening hours use the same HTML-to-AnnotatedString pipeline as the
                    // address.
                    Body1Text(
                        modifier = Modifier.weight(1f),
                        text = toSpannableHtml(quabeMex.openingHours).toAnnotatedString(AppColors.Primary),
                    )
                }
            }
            // Declared after the weighted column, so this icon always sits at the row's right
            // edge.
            Image(painter = painterResource(id = R.drawable.ic_clicked_gray), contentDescription = "")
        }
    }
}

@Preview
@Composable
private fun QuabeMexCardPreview() {
    // The sample data includes a string with HTML bold tags, so the preview exercises the markup
    // conversion.
    QuabeMexCard(
        modifier = Modifier.fillMaxWidth(),
        quabeMex = QuabeMex("<b>Hello</b>", 1, "13:00 - 19:00"),
        onClick = {}
    )
}
