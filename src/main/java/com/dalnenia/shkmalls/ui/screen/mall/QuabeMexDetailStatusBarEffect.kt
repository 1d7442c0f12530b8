/*
 * Passes the current light flag to setLightStatusBars on the activity, but only while enabledState
 * is true and the fragment is resumed.
 */
package com.dalnenia.shkmalls.ui.screen.mall

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dalnenia.shkmalls.BaseActivity
import com.dalnenia.shkmalls.extensions.setLightStatusBars
import com.dalnenia.shkmalls.fragment.FragmentState

internal class QuabeMexDetailStatusBarEffect(
    private val fragmentState: MutableState<FragmentState>,
    private val activity: BaseActivity?,
    private val enabledState: MutableState<Boolean>,
    private val lightState: State<Boolean>,
) {

    fun update() {
        // While disabled nothing is changed, so the bars keep whatever appearance was last set.
        if (!enabledState.value) return

        when (fragmentState.value) {
            is FragmentState.Pause -> Unit
            is FragmentState.Resume -> {
                val isLight = lightState.value
                // A null activity skips the call.
                activity?.apply { setLightStatusBars(isLight) }
            }
        }
    }
}
