/*
 * Starts a SnackbarEffect in the given scope and returns at once, so the sheet animation belongs
 * to that scope rather than to the caller's coroutine.
 */
package app.home4

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.HomeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SnackbarLaunchEffect(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val activity: HomeActivity?,
    private val sheetVisible: MutableState<Boolean>
) {
    operator fun invoke() {
        scope.launch { SnackbarEffect(sheetState, activity, sheetVisible)() }
    }
}
