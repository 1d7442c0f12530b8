package com.dalnenia.shkmalls.ui.component.global.skeleton

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.dalnenia.shkmalls.ui.base.text.H3Text

@Composable
internal fun MyProfileScreenSkeletonLoadingBoxPreviewContent(state: MutableState<Boolean>) {
    // The box's click action and tapping the text both invert state, which lets the preview switch the
    // skeleton on and off repeatedly.
    MyProfileScreenSkeletonLoadingBox(
        modifier =  Modifier.fillMaxWidth(),
        visible = state.value,
        onClickAction = { state.value = !state.value },
        content = {
            H3Text(
                modifier =  Modifier.fillMaxSize()
                    .clickable(onClick = {
                        state.value = !state.value
                    }),
                text = "Hello World",
            )
        },
    )
}
