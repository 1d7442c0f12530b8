/*
 * Holds a fixed composable that stacks two sample vehicle cards in a full-width column, spaced by
 * the app's item spacing. Both cards show the same plate, one validated and one pending.
 */
package com.dalnenia.shkmalls.ui.component.myProfile.vehicle

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import theme.AppDimens
import com.dalnenia.shkmalls.share.data.myprofile.CarPlateStatus
import com.dalnenia.shkmalls.share.data.myprofile.ValidationStatus

internal val myVehicleCardLambda: @Composable () -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(AppDimens.ItemSpacing),
    ) {
        MyVehicleCard(
            carPlateStatus = CarPlateStatus(
                "SVT2015",
                ValidationStatus.Validate,
                true
            ), modifier = Modifier
                .fillMaxWidth()
        ) {}
        // This status leaves out the third constructor argument, so that value takes its default.
        // Both cards pass an empty trailing lambda, so that callback does nothing.
        MyVehicleCard(
            carPlateStatus = CarPlateStatus(
                "SVT2015",
                ValidationStatus.Pending
            ), modifier = Modifier
                .fillMaxWidth()
        ) { }
    }
}
