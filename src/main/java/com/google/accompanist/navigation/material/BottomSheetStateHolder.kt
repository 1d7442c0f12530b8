/*
 * Marks a holder of a ModalBottomSheetState as stable so Compose can skip recomposition.
 */
package com.google.accompanist.navigation.material

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Stable

@Stable
internal class BottomSheetStateHolder(
    sheetState: ModalBottomSheetState,
)
