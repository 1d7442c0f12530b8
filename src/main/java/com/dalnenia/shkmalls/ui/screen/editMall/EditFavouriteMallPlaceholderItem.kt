/*
 * Draws a PlaceholderEditMallCard with the modifier given at construction whenever it is invoked
 * from a lazy list item scope.
 */
package com.dalnenia.shkmalls.ui.screen.editMall

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dalnenia.shkmalls.ui.component.editMall.PlaceholderEditMallCard

class EditFavouriteMallPlaceholderItem(
    private val modifier: Modifier
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        PlaceholderEditMallCard(
            modifier = modifier
        )
    }
}
