/*
 * Sets the activity's status bar to light or dark from darkState, but only when enabled is true,
 * the fragment is resumed and getByHidden() returns true. Call it again whenever any of those
 * states may have changed.
 */
package com.dalnenia.shkmalls.ui.screen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dalnenia.shkmalls.BaseActivity
import com.dalnenia.shkmalls.extensions.setLightStatusBars
import com.dalnenia.shkmalls.fragment.FragmentState

class StatusBarUpdater(
    private val fragmentState: MutableState<FragmentState>,
    private val activity: BaseActivity?,
    private val enabled: MutableState<Boolean>,
    private val darkState: State<Boolean>
) {
    operator fun invoke() {
        if (enabled.value.not()) return
        if (fragmentState.value !is FragmentState.Resume || fragmentState.value.getByHidden().not()) return
        val isDarkStatusBar = darkState.value
        activity?.let { setLightStatusBars(it, isDarkStatusBar) }
    }
}
