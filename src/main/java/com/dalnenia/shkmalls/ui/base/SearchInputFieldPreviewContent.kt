/*
 * Preview content for the search input. A white, padded, full-width column holds one search field
 * bound to the given query state. The update action and focus listener are remembered with the
 * state as key, so they are rebuilt only when a different state object is passed.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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

class SearchInputFieldPreviewContent(private val queryState: MutableState<String>) {

    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier
                .background(AppColors.White)
                .fillMaxWidth()
                .padding(Dimens.ContentPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This requester is not wrapped in remember, so each recomposition of this block gives
            // searchInputField a new one.
            val focusRequester = FocusRequester()
            searchInputField(
                remember(queryState) {
                    // The action and the listener are built from the same state object and the
                    // same number.
                    StateUpdateAction(queryState, 12)
                },
                remember(queryState) {
                    FocusStateListener(queryState, 12)
                },
                Modifier,
                false,
                "placeholder",
                false,
                null,
                null,
                null,
                focusRequester,
            )
        }
    }
}
