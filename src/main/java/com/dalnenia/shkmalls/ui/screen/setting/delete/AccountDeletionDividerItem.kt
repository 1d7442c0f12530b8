/*
 * Renders the divider item that separates the description from the form fields, spanning the full
 * width.
 */
package com.dalnenia.shkmalls.ui.screen.setting.delete

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.Dimens
import com.dalnenia.shkmalls.ui.base.GenericDivider

/**
 * Divider between description and form fields.
 *
 */
object AccountDeletionDividerItem {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Its height comes from Dimens.AppSpacing, so the divider's vertical footprint follows
        // that theme value.
        GenericDivider(
            modifier = Modifier.height(Dimens.AppSpacing)
                .fillMaxWidth()
        )
    }
}
