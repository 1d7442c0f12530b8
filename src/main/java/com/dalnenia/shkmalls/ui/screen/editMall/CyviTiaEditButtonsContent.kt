/*
 * Shows the save button of the favourite-mall edit screen as a bottom bar. A tap becomes a
 * SaveFavourite input on the view model, the button's enabled flag follows isSaveEnabled, and the
 * whole bar is left out while errorState holds an error.
 */
package com.dalnenia.shkmalls.ui.screen.editMall

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.abstract_.Output.Error
import com.dalnenia.shkmalls.share.viewmodel.mall.favour.CyviTiaEditViewModel
import com.dalnenia.shkmalls.ui.base.PrimaryLargeButtonBottomBar

class CyviTiaEditButtonsContent(
    private val viewModel: CyviTiaEditViewModel,
    private val errorState: MutableState<Error?>,
    private val isSaveEnabled: State<Boolean>,
    private val isCancelVisible: State<Boolean>
) {
    @Composable
    operator fun invoke() {
        // A non-null error removes the bar instead of disabling it, so no save can be sent until
        // errorState is set back to null.
        if (errorState.value == null)
            PrimaryLargeButtonBottomBar(
                modifier = Modifier.fillMaxWidth(),
                onClick = remember(viewModel) {
                    {
                        viewModel.createInput(
                            CyviTiaEditViewModel.CyviTiaEditInput.SaveFavourite
                        )
                    }
                },
                text = stringResource(id = R.string.label_save),
                enabled = isSaveEnabled.value
            )
    }
}
