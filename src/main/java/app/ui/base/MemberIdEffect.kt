/*
 * Starts a coroutine on the scope that clears the loading flag after a delay, without suspending
 * the caller.
 */
package app.ui.base

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun MemberIdEffect(scope: CoroutineScope, loadingState: MutableState<Boolean>) {
    scope.launch { MemberIdResetEffect(loadingState) }
}
