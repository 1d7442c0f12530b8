/*
 * Shows the drop-down refresh indicator across the full width, driven by a shared refreshing flag.
 */
package com.dalnenia.shkmalls.ui.screen.home

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

import com.dalnenia.shkmalls.ui.component.home.DropDownRefreshView

/** Pull-to-refresh header. */
@Composable
internal fun PullToRefreshHeader(isRefreshing: MutableState<Boolean>) {
    // Reading the value here makes the header recompose whenever the flag changes.
    DropDownRefreshView(
        modifier = Modifier.fillMaxWidth(),
        isRefreshing = isRefreshing.value,
    )
}
