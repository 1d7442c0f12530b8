/*
 * Draws one queue row with a people icon, the pax group text, the current call, a thin vertical
 * divider and the next call in a fixed centered slot. Every value arrives as a string. Only
 * nextCall may be null, and then a string resource is shown in its place.
 */
package com.dalnenia.shkmalls.ui.component.queue.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.text.Body1Text
import com.dalnenia.shkmalls.ui.base.text.H2Text
import app.theme.AppColors
import app.theme.Dimens

@Composable
fun PaxItemView(
    modifier: Modifier,
    paxPeople : String,
    currentCall : String,
    nextCall: String?
) {
    // The padding is chained after the caller's modifier, so it is applied inside whatever size or
    // background the caller sets.
    Row(modifier = modifier
        .padding(horizontal = Dimens.ContentSpacing, vertical = Dimens.AppSpacing),
        horizontalArrangement = Arrangement.spacedBy(Dimens.ContentSpacing),
        verticalAlignment = Alignment.CenterVertically) {

        Image(painter = painterResource(R.drawable.people),
            contentDescription = "")

        // The weight lets the pax text take the spare width, which keeps the call numbers and
        // divider grouped at the right.
        Body1Text(modifier=Modifier.weight(1f), text = paxPeople)

        // The 0.5 dp top padding shifts this text down slightly from the row's vertical centering.
        Body1Text(
            text = currentCall,
            modifier = Modifier.padding(start = 0.dp, top = 0.5.dp, end = 0.dp, bottom = 0.dp),
            color = AppColors.Background
        )

        // A box 1 dp wide and 23 dp tall with a gray background draws the divider between the two
        // calls.
        Box(modifier = Modifier
            .height(23.dp)
            .width(1.dp)
            .background(AppColors.Gray)
        )

        // isNullOrEmpty catches both null and "", so for example nextCall = "" shows
        // R.string.empty rather than a blank. The 56 dp width keeps this column lined up from row
        // to row.
        H2Text(modifier = Modifier.width(56.dp),
            text = if (!nextCall.isNullOrEmpty()) nextCall
                else stringResource(id = R.string.empty),
            textAlign = TextAlign.Center,
        )
    }
}
