/*
 * Renders search-history strings as tappable bordered cards and reports the tapped string through
 * the callback given at construction. The class stores the list and the callback. Its composable
 * invoke walks the list in order and emits each card straight into whatever layout calls it.
 */
package com.dalnenia.shkmalls.ui.component.reward.searchReward

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.Dimens
import com.dalnenia.shkmalls.ui.base.text.LabelText

class SearchHistoryBarContent(
    private val items: List<String>,
    private val onItemClick: (String) -> Unit
) {
    /**
     * Emits no container of its own, so spacing and wrapping come from the caller, and an empty
     * list emits nothing. Each click lambda is remembered per item and callback, so recompositions
     * reuse it until either changes.
     */
    @Composable
    operator fun invoke(p1: Any?, p2: Int) {
        // One bordered, clickable card per history entry
        items.forEach { item ->
            Card(
                modifier = Modifier
                    .widthIn(min = 0.dp, max = 160.dp)
                    .clickable(
                        onClick = remember(onItemClick, item) {
                            { onItemClick(item) }
                        }
                    ),
                shape = RoundedCornerShape(Dimens.ItemSpacing),
                border = BorderStroke(1.dp, AppColors.Success),
                elevation = 0.dp
            ) {
                LabelText(
                    modifier = Modifier
                        .padding(Dimens.ItemSpacing, Dimens.AppSpacing),
                    text = item,
                )
            }
        }
    }

}
