/*
 * Holds a composable lambda that shows RedeemByPointAvailableSelectorRow with three fixed
 * RedeemHours entries in a full-width column. The selected id lives in remembered local state, so
 * taps change which entry is drawn as selected.
 */
package com.dalnenia.shkmalls.ui.component.parking.redeemByPoint

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.parking.RedeemHours
import app.theme.Dimens

internal val selectorRowLambda: @Composable () -> Unit =
    { Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
                // Starts as null, so no entry is selected; the callback below writes here and the
                // row recomposes with the new selection.
                var selectedId: String? by remember { mutableStateOf<String?>(null) }
                        // The third entry is not available, so both states appear; every entry
                        // uses point 23.
                        val items = listOf(RedeemHours(id = "1", hour = 1, point = 23, isAvailable = true), RedeemHours(id = "2", hour = 2, point = 23, isAvailable = true), RedeemHours(id = "3", hour = 3, point = 23, isAvailable = false))
                        // The callback is remembered, so the same instance is passed on each
                        // recomposition; it drops the index argument and keeps only the id.
                        RedeemByPointAvailableSelectorRow(
            Modifier.padding(Dimens.contentPadding), items, selectedId, remember { { id: String, _: Int -> selectedId = id } }
        )

            } }
