/*
 * Renders one editable card for a list entry picked by index, pairing the entry with a toggle
 * action bound to the shared view model.
 */
package com.dalnenia.shkmalls.ui.screen.editMall

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.dalnenia.shkmalls.share.data.cyvitia.CyviTia
import com.dalnenia.shkmalls.share.viewmodel.mall.favour.CyviTiaEditViewModel
import com.dalnenia.shkmalls.ui.component.editMall.EditMallCard

internal class EditFavouriteMallCardItem(
    private val mallList: List<CyviTia>,
    private val modifier: Modifier,
    private val viewModel: CyviTiaEditViewModel,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must be a valid index into mallList, or this throws.
        val mall = mallList[index]
        // Keyed on the entry and the view model, so the action is rebuilt only when either changes
        // across recompositions.
        val action = remember(mall, viewModel) { CyviTiaToggleAction(mall, viewModel) }
        EditMallCard(modifier, mall, action)
    }
}
