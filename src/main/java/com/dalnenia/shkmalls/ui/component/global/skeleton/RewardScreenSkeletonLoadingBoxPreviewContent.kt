/*
 * Renders RewardScreenSkeletonLoadingBox around a full-size H3Text, with the overlay's visibility
 * read from a MutableState the caller owns.
 */
package com.dalnenia.shkmalls.ui.component.global.skeleton

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.dalnenia.shkmalls.ui.base.text.H3Text
import com.dalnenia.shkmalls.ui.component.campaign.ToggleStateAction

@Composable
internal fun RewardScreenSkeletonLoadingBoxPreviewContent(
    showOverLay: MutableState<Boolean>,
) {
    // Reading showOverLay.value here makes this composable recompose whenever the state changes
    // and pass the new value down.
    RewardScreenSkeletonLoadingBox(
        modifier = Modifier.fillMaxWidth(),
        showOverLay = showOverLay.value,
        onClickAction = remember { ToggleStateAction(showOverLay, 6) },
    ) {
        // The text and the overlay each get a ToggleStateAction over the same state, with 6 and 7
        // respectively. remember keeps one instance of each across recompositions.
        H3Text(
            modifier = Modifier
                .fillMaxSize()
                .clickable(onClick = remember { ToggleStateAction(showOverLay, 7) }),
            text = "Hello World",
        )
    }
}
