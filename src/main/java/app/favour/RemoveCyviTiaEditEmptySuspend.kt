/*
 * Emits false on savingFlag when the result's region-filtered list is empty, and true otherwise.
 */
package app.favour

import app.favour.CyviTiaEditViewModel
import app.logic.EditMallResult

internal class RemoveCyviTiaEditEmptySuspend(private val viewModel: CyviTiaEditViewModel) {
    var result: EditMallResult? = null

    suspend operator fun invoke(result: EditMallResult) {
        this.result = result
        invokeSuspend()
    }

    private suspend fun invokeSuspend() {
        // Only filteredCyviTiaListByRegion is checked, so false is emitted even when cyviTiaList
        // still has entries.
        val isEmpty = result!!.filteredCyviTiaListByRegion.isEmpty()
        if (isEmpty) {
            viewModel.savingFlag.emit(false)
        } else {
            viewModel.savingFlag.emit(true)
        }
    }
}
