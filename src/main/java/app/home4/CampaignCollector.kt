/*
 * Writes each emitted error, null included, into a Compose state that the screen reads.
 */
package app.home4

import androidx.compose.runtime.MutableState
import errors.AppError
import kotlinx.coroutines.flow.FlowCollector

internal class CampaignCollector(
    private val errorState: MutableState<AppError?>
) : FlowCollector<AppError?> {
    override suspend fun emit(value: AppError?) {
        errorState.value = value
    }
}
