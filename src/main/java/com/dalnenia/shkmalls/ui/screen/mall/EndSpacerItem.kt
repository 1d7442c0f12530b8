/*
 * Lazy-list item that only passes Dimens.EdgeSpacing to addSpacerTraced, making exactly the same
 * call as StartSpacerItem.
 */
package com.dalnenia.shkmalls.ui.screen.mall

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.dalnenia.shkmalls.ui.base.addSpacerTraced
import app.theme.Dimens

@Composable
fun LazyItemScope.EndSpacerItem() {
    addSpacerTraced(Dimens.EdgeSpacing, 6, currentComposer, Modifier)
}
