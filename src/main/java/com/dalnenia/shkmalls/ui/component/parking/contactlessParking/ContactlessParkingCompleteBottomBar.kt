/*
 * Builds the bottom bar shown once contactless parking setup is complete, with two full-width
 * buttons stacked and centred in a column: a primary OK button and a tertiary button to view the
 * user's vehicle. Both clicks are handed straight to the caller's callbacks, so the bar holds no
 * state of its own.
 */
package com.dalnenia.shkmalls.ui.component.parking.contactlessParking

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme.TextThemeFonts
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.ButtonBottomBar
import com.dalnenia.shkmalls.ui.base.PrimaryLargeButton
import com.dalnenia.shkmalls.ui.base.TertiaryLargeButton

@Composable
internal fun ContactlessParkingCompleteBottomBar(
    modifier: Modifier,
    enabled: Boolean,
    onClickOk: () -> Unit,
    onClickViewMyVehicle: () -> Unit,
) {
    // The enabled flag only switches the bar's elevation; it does not disable either button, and
    // both callbacks fire whatever its value.
    ButtonBottomBar(
        modifier = modifier,
        elevated = enabled,
        start = TextThemeFonts.Dimens.spacing,
        end = TextThemeFonts.Dimens.spacing,
        top = TextThemeFonts.Dimens.spacing,
        bottom = TextThemeFonts.Dimens.AppSpacing,
        content = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(TextThemeFonts.Dimens.spacing),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // OK comes first so it sits above the secondary action, spaced from it by the
                // theme spacing.
                PrimaryLargeButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onClickOk,
                    text = stringResource(id = R.string.common_ok),
                )

                // The view-my-vehicle label reuses a string resource from the toll gantry enquiry
                // feature.
                TertiaryLargeButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = R.string.toll_gantry_enquiry_view_my_vehicle),
                    onClick = onClickViewMyVehicle,
                )
            }
        }
    )
}
