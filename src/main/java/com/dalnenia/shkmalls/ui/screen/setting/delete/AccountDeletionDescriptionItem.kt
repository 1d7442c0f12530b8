/*
 * Draws the description block at the top of the deletion list: a section-sized spacer, then the
 * description at full width with horizontal content padding.
 */
package com.dalnenia.shkmalls.ui.screen.setting.delete

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.Dimens
import com.dalnenia.shkmalls.ui.component.setting.AccountDeletionDescription

/**
 * Account deletion description section.
 *
 */
object AccountDeletionDescriptionItem {
    @Composable
    operator fun LazyItemScope.invoke() {
        // The spacer comes first so the gap sits above the description, at the top of the list.
        Spacer(modifier = Modifier.size(Dimens.SectionSpacing))
        AccountDeletionDescription(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = Dimens.ContentPadding,
                ),
        )
    }
}
