/*
 * Hides or shows the modal bottom sheet to match the visibility flag; after that suspending call
 * returns, it calls updateSystemBars with true when hidden and false when shown, skipped for a
 * null activity.
 */
package app.home4

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.HomeActivity
import util.updateSystemBars

internal class SnackbarEffect(
    private val sheetState: ModalBottomSheetState,
    private val activity: HomeActivity?,
    private val sheetVisible: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        if (!sheetVisible.value) {
            sheetState.hide()
            activity?.let { updateSystemBars(it, true) }
        } else {
            sheetState.show()
            activity?.let { updateSystemBars(it, false) }
        }
    }
}
