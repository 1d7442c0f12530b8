/*
 * Shows two labelled info rows, the hours to redeem and the points to use, with a gap between them
 * and a section spacer after them. Both values are State objects that the sheet collects from the
 * view model. Each value is read inside its row's content lambda, so a change recomposes only that
 * part. A null value leaves the row with its label and no value text, and the points row still
 * shows its icon.
 */
package com.dalnenia.shkmalls.ui.screen.parking.redeemByPoint

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.Image
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.extensions.formatNumber
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.component.parking.redeemByPoint.RedeemByPointInfoRow
import app.theme.Dimens

@Composable
fun LazyItemScope.ConfirmRedeemCountsItem(
    hoursToRedeem: State<String?>,
    pointToUse: State<Int?>
) {
    RedeemByPointInfoRow(
        Modifier.fillMaxWidth()
            .padding(
                horizontal = Dimens.contentPadding,
                vertical = 0.dp
            ), stringResource(R.string.parking_redeem_page_number_of_hour_to_redeem)
    ) {
        // The hours string fills the base_total_hr format argument. For example, "3" is passed in
        // as "3", since toString on a String returns the same text.
        hoursToRedeem.value?.let { Body2Text(text = stringResource(R.string.base_total_hr, it.toString())) }
    }
    // Square gap of contentPadding in both directions that separates the hours row from the points
    // row.
    androidx.compose.foundation.layout.Spacer(
        androidx.compose.ui.Modifier.size(
            Dimens.contentPadding
        )
    )
    RedeemByPointInfoRow(
        Modifier.fillMaxWidth()
            .padding(
                horizontal = Dimens.contentPadding,
                vertical = 0.dp
            ), stringResource(R.string.parking_redeem_page_points_to_use)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(painterResource(R.drawable.points), "")
            // Only null is skipped, so a value of 0 still shows, formatted by formatNumber like
            // any other count.
            pointToUse.value?.let { Body2Text(text = formatNumber(it)) }
        }
    }
    // Section spacing closes this block before the next list item.
    Spacer(Modifier.height(Dimens.sectionSpacing))
}
