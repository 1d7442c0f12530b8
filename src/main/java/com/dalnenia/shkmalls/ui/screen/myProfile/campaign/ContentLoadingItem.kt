/*
 * A lazy-list item that shows a full-width loading row, padded at top and bottom, only while the
 * given Boolean state is true.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.dalnenia.shkmalls.ui.base.screen.ContentLoadingRow
import app.theme.Dimens

internal class ContentLoadingItem(
    private val isVisible: State<Boolean>,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The state is read inside the item, so changing isVisible recomposes only this item. When
        // it is false, the item emits nothing.
        if (isVisible.value) {
            ContentLoadingRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                top = Dimens.SpacingTop,
                bottom = Dimens.SpacingBottom
            ))
        }
    }
}
