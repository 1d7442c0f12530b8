package com.dalnenia.shkmalls.ui.component.myProfile.reward

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.layout.LayoutCoordinates

// Stores the measured height of the reward card
internal fun baseRewardCardHeightUpdater(heightState: MutableFloatState): (LayoutCoordinates) -> Unit =
    { coordinates ->
        heightState.floatValue = coordinates.size.height.toFloat()
    }

// Stores the measured height of the reward history card
internal fun myRewardHistoryCardHeightUpdater(heightState: MutableFloatState): (LayoutCoordinates) -> Unit =
    { coordinates ->
        heightState.floatValue = coordinates.size.height.toFloat()
    }
