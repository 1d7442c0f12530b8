/*
 * Passes lightStyle's current value to the activity's setLightStatusBars, but only while visible
 * is true and the fragment is resumed with byHidden set.
 */
package com.dalnenia.shkmalls.ui.screen.shop

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dalnenia.shkmalls.BaseActivity
import com.dalnenia.shkmalls.extensions.setLightStatusBars
import com.dalnenia.shkmalls.fragment.FragmentState

internal fun updateStatusBarStyle(
    fragmentState: MutableState<FragmentState>,
    activity: BaseActivity?,
    visible: MutableState<Boolean>,
    lightStyle: State<Boolean>
) {
    // The visibility check comes first, so a hidden screen never touches the status bar. A null
    // activity turns the final call into a no-op.
    if (!visible.value) {
        return
    }

    // Only a resumed fragment flagged by byHidden updates the status bar appearance
    (fragmentState.value as? FragmentState.Resume)?.takeIf { it.byHidden }?.let {
        val use = lightStyle.value
        activity?.setLightStatusBars(use)
    }
}
