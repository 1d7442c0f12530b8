/*
 * Builds a preview screen for the reward search input: a white, full-size Column holding one
 * full-width, horizontally padded SearchRewardInputField. The field's text source and its change
 * handler are both built from the MutableState passed to the constructor.
 */
package com.dalnenia.shkmalls.ui.component.reward.searchReward

import app.function.ComposableFunction2
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import app.theme.AppColors
import app.theme.Dimens
import com.dalnenia.shkmalls.ui.component.campaign.ToggleStateAction
import com.dalnenia.shkmalls.ui.component.campaign.StateUpdateCallback

class SearchRewardInputFieldPreviewContent(
    private val state: MutableState<String>
) : ComposableFunction2<Any?, Int, Unit> {
    @Composable
    override fun invoke(p1: Any?, p2: Int) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(AppColors.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SearchRewardInputField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.ContentSpacing),
                text = remember { ToggleStateAction(state, 11) },
                onTextChange = remember { StateUpdateCallback(state, 4) },
                isClearBtnShow = false,
                placeholder = "Enter reward keywords",
                isFocus = false,
                maxLines = 1,
                leadingIcon = null,
                trailingIcon = null,
                onSearch = null,
                interactionSource = remember { MutableInteractionSource() },
                focusRequester = FocusRequester(),
            )
        }
    }
}
