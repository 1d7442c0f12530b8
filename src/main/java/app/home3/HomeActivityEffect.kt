/*
 * Sets the status bar appearance when the screen resumes, restarting whenever the lifecycle state
 * or the collapsed flag changes. A Pause state does nothing.
 */
package app.home3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import app.lifecycle.LifecycleState
import app.system.setLightStatusBar
import com.dalnenia.shkmalls.HomeActivity

@Composable
internal fun HomeActivityEffect(
    lifecycleState: LifecycleState,
    activity: HomeActivity?,
    isVip: MutableState<Boolean>,
    isCollapsed: MutableState<Boolean>
) {
    LaunchedEffect(isCollapsed.value, lifecycleState) {
        when (lifecycleState) {
            is LifecycleState.Pause -> {

            }
            is LifecycleState.Resume -> {
                // VIP users get true. Others get the inverse of the collapsed flag, e.g. collapsed
                // true passes false. A null activity skips the call.
                if (isVip.value) {
                    if (activity != null) {
                        setLightStatusBar(activity, true)
                    }
                } else if (activity != null) {
                    setLightStatusBar(activity, !isCollapsed.value)
                }
            }
        }
    }
}
