/*
 * Animates the list to its final item once the residential input has a non-null children list.
 * With no children list or an empty list it does nothing, and it suspends until the animation
 * finishes.
 */
package com.dalnenia.shkmalls.ui.screen.iam.registration

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import com.dalnenia.shkmalls.share.data.iam.common.RegistrationFormSelectedInput
import kotlin.math.max

class ScrollToLastResidentialItem(
    private val state: LazyListState,
    private val residentialInput: State<RegistrationFormSelectedInput.ResidentialInput?>
) {
    suspend operator fun invoke() {
        // Once districts are available, bring the last list item into view
        if (residentialInput.value?.residential?.children != null) {
            // With totalItemsCount 5 the target is index 4. An empty list gives -1, so the scroll
            // is skipped.
            if ((state.layoutInfo.totalItemsCount - 1) >= 0) {
                state.animateScrollToItem(
                    max(
                        0,
                        (state.layoutInfo.totalItemsCount - 1)
                    )
                )
            }
        }
    }
}
