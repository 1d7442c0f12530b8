/*
 * Draws the pull-down refresh view across the full width. Because isRefreshing is read inside this
 * composable, the view recomposes when that state changes.
 */
package com.dalnenia.shkmalls.ui.screen.home

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.dalnenia.shkmalls.ui.component.home.DropDownRefreshView

@Composable
fun HomeScreen3RefreshIndicator(isRefreshing: State<Boolean>) {
    DropDownRefreshView(
        modifier = Modifier.fillMaxWidth(),
        isRefreshing = isRefreshing.value
    )
}
