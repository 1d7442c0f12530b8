/*
 * Starts collecting the language flow into errorState, then records the message as a network
 * error.
 */
package app.ui.base

import androidx.compose.runtime.MutableState
import app.config3.Language
import app.errors.ErrorType
import app.navigation.CrashlyticsUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun NetworkErrorEffect(
    scope: CoroutineScope,
    errorHandler: CrashlyticsUtil,
    message: String,
    errorState: MutableState<Language>
) {
    // Collection never returns, so it runs in its own coroutine and the recording below happens at
    // once.
    scope.launch { NetworkErrorCollector(errorState) }
    errorHandler.recordException(null, message, ErrorType.NETWORK)
}
