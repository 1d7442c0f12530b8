/*
 * Draws one residential option cell within a row of the registration form. invoke receives the
 * option for this slot and passes it to ResidentialCell, together with the residential currently
 * held in residentialInputState. A null input state, or a null residential inside it, gives a null
 * selectedResidential.
 */
package com.dalnenia.shkmalls.ui.screen.iam.registration

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import app.function.ItemRowContent

import androidx.camera.core.impl.utils.a_2
import com.dalnenia.shkmalls.share.data.iam.common.RegistrationFormSelectedInput
import com.dalnenia.shkmalls.share.data.iam.registrationform.Residential
import com.dalnenia.shkmalls.share.viewmodel.iam.registrationform.RegistrationFormViewModel
import com.dalnenia.shkmalls.ui.component.iam.ResidentialCell

private class ResidentialRowItem(
    private val viewModel: RegistrationFormViewModel,
    private val residentialInputState: State<RegistrationFormSelectedInput.ResidentialInput?>,
) : ItemRowContent {
    @Composable
    override fun invoke(
        rowScope: RowScope,
        selectedResidentialItem: Residential,
        modifier: Modifier,
        index: Int
    ) {
        // This is read on every composition, so a change to residentialInputState reaches every
        // cell's selectedResidential.
        val residentialInput = residentialInputState.value?.residential
        // The handler is remembered per viewModel. rowScope and index are not used by this cell.
        ResidentialCell(
            modifier = modifier,
            residential = selectedResidentialItem,
            handler = remember(viewModel) { a_2(viewModel, 13) },
            selectedResidential = residentialInput,
            0L,
            0L,
            0L
        )
    }
}
