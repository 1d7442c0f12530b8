/*
 * Groups the one argument for this destination, a FeedbackTypeListPhases; its companion offers no
 * route builder.
 */
package com.dalnenia.shkmalls.navigation

import com.dalnenia.shkmalls.model.setting.feedback.FeedbackTypeListPhases

class FeedbackNComplainBottomSheetDestination {
    data class FeedbackNComplainBottomSheetArgs(
        val phases: FeedbackTypeListPhases
    )

    companion object {
    }
}
