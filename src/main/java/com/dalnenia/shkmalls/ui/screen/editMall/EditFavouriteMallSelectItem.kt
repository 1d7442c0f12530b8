/*
 * Draws one entry of the favourite-mall selection list, called with the item scope and index. It
 * remembers a toggle action for the mall and draws the selection box. It adds a divider under
 * every entry except the last. The last entry is found from mallsState, not mallList, so the two
 * are expected to have the same length.
 */
package com.dalnenia.shkmalls.ui.screen.editMall

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.Dimens
import com.dalnenia.shkmalls.share.data.cyvitia.CyviTia
import com.dalnenia.shkmalls.share.viewmodel.mall.favour.CyviTiaEditViewModel
import com.dalnenia.shkmalls.ui.component.editMall.SelectFavouritePribeZaBox

internal class EditFavouriteMallSelectItem(
    private val mallList: List<CyviTia>,
    private val modifier: Modifier,
    private val viewModel: CyviTiaEditViewModel,
    private val mallsState: State<List<*>>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must be inside mallList, or this throws.
        val mall = mallList[index]
        // Keyed on mall and viewModel, so the action survives recomposition and is recreated only
        // when either changes.
        val action = remember(mall, viewModel) { CyviTiaToggleActionAlt(mall, viewModel) }
        SelectFavouritePribeZaBox(modifier, mall, action)
        // Separates this item from the next one in the current list.
        if (index < mallsState.value.size - 1) {
            // With three malls, indices 0 and 1 get a divider and index 2 does not.
            Divider(
                modifier = Modifier.padding(horizontal = Dimens.xl),
                color = AppColors.LightSeparator,
                thickness = 1.dp,
            )
        }
    }
}
