/*
 * Sets the view model's dState to true; the result is ignored.
 */
package app.favour

import app.logic.EditMallResult

class AddCyviTiaEditDone(
    private val viewModel: CyviTiaEditViewModel
) {
    suspend operator fun invoke(result: EditMallResult) {
        viewModel.dState.value = true
    }
}
