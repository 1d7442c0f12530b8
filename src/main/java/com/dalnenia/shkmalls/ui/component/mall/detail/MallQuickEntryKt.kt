/*
 * Draws a full-width row of equal-width, tappable cards, one for each ticket type in the given
 * list. Each card shows an icon next to a label. MallQuickEntryView picks the text and painter for
 * each entry and wraps the caller's callback so a tap reports that entry's ticket type.
 * MallQuickEntryCard draws the rounded card and centres the icon and label inside it.
 */
package com.dalnenia.shkmalls.ui.component.mall.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.Dimens
import com.dalnenia.shkmalls.share.data.pribeza.TicketType
import com.dalnenia.shkmalls.ui.base.text.Body2Text

/**
 * Cards follow the list order. An empty list gives an empty full-width row with no cards.
 */
@Composable
fun MallQuickEntryView(
    modifier: Modifier,
    ticketList: List<TicketType>,
    onClickItem: (TicketType) -> Unit
) {
    Row(
        modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing), verticalAlignment = Alignment.Top
    ) {
        ticketList.forEach { ticketType ->
            // Both ticket kinds currently share the same title and icon
            val (text, painter) = if (ticketType is TicketType.Movie) {
                Pair(stringResource(2131952668), painterResource(2131231443))
            } else {
                Pair(stringResource(2131952668), painterResource(2131231443))
            }
            // weight(1f) shares the row width evenly once spacing is taken out, so three entries
            // each get a third of what remains.
            MallQuickEntryCard(
                modifier = Modifier.weight(1f),
                text = text,
                painter = painter,
                action = {
                     onClickItem(ticketType)
                }
            )
        }
    }
}

@Composable
fun MallQuickEntryCard(
    modifier: Modifier,
    painter: Painter,
    text: String,
    action: () -> Unit
) {
    // The caller's modifier is applied first, so its weight sets the card width before the fixed
    // 40 dp height and the rounded background. The clickable area covers the whole box.
    Box(
        modifier
            .height(40.dp)
            .background(AppColors.cardBackground, RoundedCornerShape(12.dp))
            .clickable { action() }
    ) {
        Row(
            Modifier.align(Alignment.Center),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(painter, "")
            Body2Text(text = text)
        }
    }
}
