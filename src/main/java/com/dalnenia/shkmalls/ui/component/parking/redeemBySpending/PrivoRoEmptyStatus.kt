/*
 * Renders an empty-state panel for the record lists: an icon, an uppercased headline and a
 * centered remark, stacked and horizontally centered. Both texts come from string resources chosen
 * by the tab kind, and null selects the general wording that is tied to no tab.
 */
package com.dalnenia.shkmalls.ui.component.parking.redeemBySpending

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
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.base.text.H2RobotoText
import com.dalnenia.shkmalls.ui.screen.parking.redeemBySpending.RecordTabKind
import app.theme.Dimens

@Composable
fun PrivoRoEmptyStatus(modifier: Modifier, kind: RecordTabKind?) {
    // Both when expressions have no else branch, so they compile only while PENDING, APPROVED,
    // REDEEMED and null cover every case. A new RecordTabKind constant therefore needs a branch
    // here and in the remark below.
    val mainTextString = stringResource(
        when (kind) {
            RecordTabKind.PENDING -> R.string.redeem_by_spending_no_records_pending
            RecordTabKind.APPROVED -> R.string.redeem_by_spending_no_records_approved
            RecordTabKind.REDEEMED -> R.string.redeem_by_spending_no_records_redeemed
            null -> R.string.redeem_by_spending_no_records
        }
    )
    val remarkTextString = stringResource(
        when (kind) {
            RecordTabKind.PENDING -> R.string.redeem_by_spending_no_records_sub_text_pending
            RecordTabKind.APPROVED -> R.string.redeem_by_spending_no_records_sub_text_approved
            RecordTabKind.REDEEMED -> R.string.redeem_by_spending_no_records_sub_text_redeemed
            null -> R.string.redeem_by_spending_no_records_sub_text
        }
    )
    // Arrangement.Top pins the content to the top, while the caller's modifier sets the panel's
    // size and padding.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painter = painterResource(id = R.drawable.ic_parking_no_record),
            contentDescription = "")
        // The gap between icon and headline uses AppSpacing, which differs from the spacingMedium
        // gap between headline and remark.
        Spacer(Modifier.size(Dimens.AppSpacing))
        // The headline is uppercased here, so the resource strings need not be stored in capitals.
        H2RobotoText(
            modifier = Modifier
                .fillMaxWidth(),
            text = mainTextString.uppercase(),
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.size(Dimens.spacingMedium))
        Body2Text(
            modifier = Modifier
                .fillMaxWidth(),
            text = remarkTextString,
            textAlign = TextAlign.Center,
        )
    }
}
