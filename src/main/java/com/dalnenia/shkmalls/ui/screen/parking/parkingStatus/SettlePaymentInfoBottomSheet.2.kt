package com.dalnenia.shkmalls.ui.screen.parking.parkingStatus

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.navigation.NavController
import app.theme.Dimens

@Composable
fun SettlePaymentInfoBottomSheet(navController: NavController) {
    val listState = rememberLazyListState()
    // navigationBarsPadding is applied before the bottom padding, so defaultPadding is added on
    // top of the system bar inset.
    BoxWithConstraints(
        modifier = Modifier
            .navigationBarsPadding()
            .clipToBounds()
            .padding(bottom = Dimens.defaultPadding)
    ) {
        // The content object is remembered per navController, so recomposition reuses one instance
        // and it is rebuilt only when the controller changes.
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            state = listState,
            content = remember(navController) { SettlePaymentInfoListContent(navController) }
        )
    }
}
