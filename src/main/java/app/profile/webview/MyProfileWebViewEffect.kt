/*
 * Launches a coroutine in scope that waits 5000 ms and then sets value to null, unless scope is
 * cancelled first.
 */
package app.profile.webview

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun MyProfileWebViewEffect(scope: CoroutineScope, value: MutableState<String?>) {
    scope.launch {
        delay(5000)
        value.value = null
    }
}
