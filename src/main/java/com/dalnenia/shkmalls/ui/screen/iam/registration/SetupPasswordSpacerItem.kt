/*
 * Adds a gap between rows of a lazy list by placing an empty spacer padded vertically by the
 * theme's vertical padding. Because that padding applies top and bottom, the gap is twice that
 * value tall.
 */
package com.dalnenia.shkmalls.ui.screen.iam.registration

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.Dimens

object SetupPasswordSpacerItem {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Spacer(modifier = Modifier.padding(horizontal = 0.dp, vertical = Dimens.verticalPadding))
    }
}
