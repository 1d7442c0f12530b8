/*
 * Shows one line of body text about points, using two Compose State holders passed in at
 * construction. When a selection exists, the text shows the selected count against the available
 * count. Otherwise it shows only the available count.
 */
package com.dalnenia.shkmalls.ui.screen.parking.redeemBySpending

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource

import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.text.Body2Text

class PointsInfoRowContent(
    private val selectedPointsState: State<Int?>,
    private val availablePointsState: State<Int>,
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        Body2Text(
            text =
                if (selectedPoints(selectedPointsState) != null) {
                    stringResource(R.string.parking_redeem_given_selected_points_equals_available_points, selectedPoints(selectedPointsState)!!, availablePoints(availablePointsState))
                } else {
                    stringResource(R.string.parking_redeem_points_available, availablePoints(availablePointsState))
                },
        )
    }

    private fun selectedPoints(selectedPointsState: State<Int?>): Int? = selectedPointsState.value

    private fun availablePoints(availablePointsState: State<Int>): Int = availablePointsState.value
}
