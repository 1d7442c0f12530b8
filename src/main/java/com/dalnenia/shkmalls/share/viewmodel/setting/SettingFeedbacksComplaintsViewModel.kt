/*
 * Declares the contract for the feedback and complaints screen. The view sends
 * SettingFeedbacksComplaintsEvent values and collects navigateTo to learn where to go next, and
 * subclasses supply the logic between them.
 */
package com.dalnenia.shkmalls.share.viewmodel.setting

import app.config.FeedbackType
import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import kotlinx.coroutines.flow.Flow

abstract class SettingFeedbacksComplaintsViewModel : BaseKMMViewModel() {

    sealed interface SettingFeedbacksComplaintsNavigation : Input.Navigation {
        object Close : SettingFeedbacksComplaintsNavigation
        data class InAppBrowser(
            val link: String
        ) : SettingFeedbacksComplaintsNavigation
    }

    abstract val navigateTo: Flow<SettingFeedbacksComplaintsNavigation>

    sealed interface SettingFeedbacksComplaintsEvent : Input.Event {
        object Close : SettingFeedbacksComplaintsEvent
        // Carries which FeedbackType the user picked, so the subclass can choose the follow-up
        // navigation.
        data class SelectFeedbackAndComplaintTarget(
            val target: FeedbackType
        ) : SettingFeedbacksComplaintsEvent
    }
}
