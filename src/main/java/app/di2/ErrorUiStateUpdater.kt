/*
 * Converts a block-load state to an app error and publishes it as the activity's loading state.
 */
package app.di2

import app.blockload.BlockLoadState
import app.location.toAppError
import com.dalnenia.shkmalls.HomeActivity

class ErrorUiStateUpdater(private val activity: HomeActivity) {

    suspend operator fun invoke(edi: BlockLoadState) {
        edi.toAppError().let {
            activity.loadingState.value = it
        }
    }

}
