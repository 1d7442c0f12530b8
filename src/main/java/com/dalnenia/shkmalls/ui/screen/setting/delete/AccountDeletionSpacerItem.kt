/*
 * Adds a section-sized gap as the last list item so the final content does not sit against the
 * list's bottom edge.
 */
package com.dalnenia.shkmalls.ui.screen.setting.delete

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.Dimens
import com.dalnenia.shkmalls.ui.base.SpacerUtils

/**
 * Trailing spacer at the end of the list.
 */
object AccountDeletionSpacerItem {
    @Composable
    operator fun LazyItemScope.invoke() {
        // The gap's size comes only from the height argument.
        SpacerUtils.addSpacerTraced(
            height = Dimens.SectionSpacing,
            modifier = Modifier
        )
    }
}
