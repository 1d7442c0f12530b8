/*
 * Provides one reusable lazy-list item body that draws a full-width loading placeholder row,
 * padded above and below with the shared item spacing.
 */
package com.dalnenia.shkmalls.ui.screen.inbox

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dalnenia.shkmalls.ui.base.screen.ContentLoadingRow
import app.theme.Dimens

object InboxLandingItemContent {
    /**
     * As a val on an object, this lambda is created once and reused for every item that uses it.
     */
    val content: @Composable LazyItemScope.() -> Unit = {
        ContentLoadingRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = Dimens.itemTop,
                    bottom = Dimens.itemBottom
                )
        )
    }
}
