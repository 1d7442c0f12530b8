/*
 * Starts the scroll to the last residential list item in its own coroutine, so a caller that
 * cannot suspend can trigger it; the residential input is read when that coroutine runs.
 */
package com.dalnenia.shkmalls.ui.screen.iam.registration

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import com.dalnenia.shkmalls.share.data.iam.common.RegistrationFormSelectedInput
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchScrollCoroutine(
    private val scope: CoroutineScope,
    private val state: LazyListState,
    private val residentialInput: State<RegistrationFormSelectedInput.ResidentialInput?>
) {
    operator fun invoke() {
        // Each call builds a new scroll step, and invoke returns without waiting for the animation
        // to finish.
        scope.launch {
            ScrollToLastResidentialItem(
                state,
                residentialInput
            )()
        }
    }
}
