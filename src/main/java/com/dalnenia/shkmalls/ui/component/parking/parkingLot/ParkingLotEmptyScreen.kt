/*
 * Shows the empty state for the parking lot: a centered announcement image, a title and a
 * description stacked from the top, with both texts taken from string resources.
 */
package com.dalnenia.shkmalls.ui.component.parking.parkingLot

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.SpacerUtils.addSpacer
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.base.text.H2Text
import app.theme.Dimens

@Composable
fun ParkingLotEmptyScreen(
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_parking_annoucement),
            contentDescription = ""
        )
        // Puts a fixed gap of 12 between the image and the title through the shared spacer helper.
        addSpacer(12, Modifier)

        // Full width plus centered alignment keeps wrapped lines centered under the image rather
        // than aligned to the left.
        H2Text(
            modifier = Modifier.fillMaxWidth(), text = stringResource(
                id = R.string.noevent_title
            ),
            textAlign = TextAlign.Center
        )
        // size sets both dimensions, but in a column only its height of Dimens.horizontalPadding
        // forms the gap between title and description.
        Spacer(Modifier.size(Dimens.horizontalPadding))
        Body2Text(
            modifier = Modifier.fillMaxWidth(), text = stringResource(
                id = R.string.noevent_description
            ),
            textAlign = TextAlign.Center
        )
    }
}
