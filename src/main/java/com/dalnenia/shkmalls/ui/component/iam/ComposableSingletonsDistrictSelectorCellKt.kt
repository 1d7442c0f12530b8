/*
 * Holds one fixed composable lambda that draws a full-width district selector cell with the
 * ChervonDown icon, a fixed title and the Surface text colour.
 */
package com.dalnenia.shkmalls.ui.component.iam

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.Dimens

internal object ComposableSingletonsDistrictSelectorCellKt {
    /**
     * As a val in an object, this lambda is created once and every caller shares the same
     * instance.
     */
    val `districtSelectorCell`: @Composable () -> Unit = {
        DistrictSelectorCell(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.HorizontalPadding, vertical = 0.dp),
            icon = DistrictSelectorIcon.ChervonDown,
            cellTitle = "testing",
            textColor = AppColors.Surface
        )
    }
}
