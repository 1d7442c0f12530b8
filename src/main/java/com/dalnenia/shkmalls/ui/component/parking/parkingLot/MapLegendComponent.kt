/*
 * Draws one parking map legend entry, a drawable icon and a text title side by side, centered
 * vertically with Dimens.AppSpacing between them.
 */
package com.dalnenia.shkmalls.ui.component.parking.parkingLot

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.dalnenia.shkmalls.ui.base.text.Body1Text
import app.theme.Dimens

@Composable
fun MapLegendComponent(modifier: Modifier, iconRes: Int, title: String) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Dimens.AppSpacing),
        verticalAlignment = Alignment.CenterVertically
        ) {
        // A null description marks the icon as decorative, so accessibility services read only the
        // title.
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = null
        )
        // Weight 1f gives the title all the width left after the icon and spacing, so long titles
        // wrap instead of pushing the icon out of the row.
        Body1Text(
            modifier = Modifier.weight(1f),
            text = title
        )
    }
}
