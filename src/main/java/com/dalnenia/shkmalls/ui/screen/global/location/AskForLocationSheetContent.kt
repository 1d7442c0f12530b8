/*
 * Fills all the space it is given with a Box and shows AskForLocationBottomSheet inside it.
 */
package com.dalnenia.shkmalls.ui.screen.global.location

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
internal fun AskForLocationSheetContent() {
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // The callback is an empty lambda, so asking for location does nothing here; remember
        // keeps the same instance across recompositions.
        AskForLocationBottomSheet(onAskForLocation = remember {
            {}
        })
    }
}
