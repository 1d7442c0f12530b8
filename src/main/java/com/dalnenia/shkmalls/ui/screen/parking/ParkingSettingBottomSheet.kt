/*
 * Shows the parking settings sheet as a lazy list whose rows come from
 * ParkingSettingContentBuilder bound to the given NavController. The box keeps the list above the
 * navigation bar, clips anything past its bounds and adds bottom padding.
 */
package com.dalnenia.shkmalls.ui.screen.parking

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.navigation.NavController
import app.theme.Dimens

@Composable
fun ParkingSettingBottomSheet(
    navController: NavController
) {
    // Remembered so the scroll position survives recomposition.
    val listState = rememberLazyListState()
    BoxWithConstraints(modifier = Modifier
        .navigationBarsPadding()
        .clipToBounds()
        .padding(bottom = Dimens.contentPadding)
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth(),
            state = listState,
            content = remember(navController) {
                // Keyed on navController, so the same builder is reused until a different
                // controller is passed.
                ParkingSettingContentBuilder(navController)
            }
        )
    }
}
