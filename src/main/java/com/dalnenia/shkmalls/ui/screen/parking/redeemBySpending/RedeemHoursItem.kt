/*
 * Shows the redeem-hours heading and, once the view model has supplied a value, a large
 * warning-coloured line giving the number of free parking hours. The item reads the State passed
 * in by the screen, so a new hour count recomposes just this text.
 */
package com.dalnenia.shkmalls.ui.screen.parking.redeemBySpending

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.dalnenia.shkmalls.R
import app.theme.AppColors
import app.theme.AppFonts
import app.theme.Dimens
import com.dalnenia.shkmalls.ui.base.text.H4RobotoText

/**
 * hoursState comes straight from the view model's hoursToRedeem flow. A null value means no count
 * is available yet.
 */
internal class RedeemHoursItem(private val hoursState: State<Int?>) {
    @Composable
    operator fun LazyItemScope.invoke() {
        H4RobotoText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.padding),
            text = stringResource(R.string.redeem_hours)
        )

        androidx.compose.foundation.layout.Spacer(modifier = Modifier.size(Dimens.padding))

        // While the state is null, only the heading and the gap after it render, with no
        // placeholder. With 3, the string free_parking_hours_desc gets "3" as its argument.
        hoursState.value?.let {
            Text(
                text = stringResource(R.string.free_parking_hours_desc,
                    it.toInt().toString()
                ),
                color = AppColors.Warning,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.padding),
                style = TextStyle(
                    fontSize = 30.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppFonts.primary
                )
            )
            // This trailing gap only appears together with the hours text, so a null state leaves
            // no extra space.
            androidx.compose.foundation.layout.Spacer(modifier = Modifier.size(Dimens.spacing))
        }

    }
}
