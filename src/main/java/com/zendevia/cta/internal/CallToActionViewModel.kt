/*
 * Holds the call-to-action state for the current feed element and turns it into button UI state.
 * Updates go into feedElementState, which is mapped through toViewStyle and shared as ctaTypeFlow
 * within viewModelScope. resolveCtaTypeTranslation works apart from these flows and reads the
 * current element straight from the repository.
 */
package com.zendevia.cta.internal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendevia.analyticsevents.HostAppAnalyticsReporter
import com.zendevia.common.feed.Livestream
import com.zendevia.common.feed.Video
import com.zendevia.datatracking.FeedResourceInfoProvider
import com.zendevia.feed.FeedRepository
import com.zendevia.utility.SingleEventFlow
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

internal class CallToActionViewModel(
    val feedRepository: FeedRepository,
    val isEnabled: Boolean,
    val analyticsReporter: HostAppAnalyticsReporter,
    val feedResourceInfoProvider: FeedResourceInfoProvider,
    val embedInstanceId: String,
) : ViewModel() {

    var wasHandled = false
    /**
     * Seeded with NoAnimationState, so the flow always holds a value before any update.
     */
    val feedElementState = MutableStateFlow<CtaState>(NoAnimationState)
    /**
     * Mapping begins with the first collector and runs until viewModelScope is cancelled. Until
     * the first mapped value arrives, collectors see a default CtaButtonUiState rather than the
     * mapping of NoAnimationState.
     */
    val ctaTypeFlow = feedElementState.map { it.toViewStyle() }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = CtaButtonUiState(),
        )

    val singleEventFlow = SingleEventFlow<CtaAction>()
    val initialized = AtomicBoolean(false)

    fun resolveCtaTypeTranslation(): String? {
        val feedElement = feedRepository.getCurrentFeedElement(true)
        // A livestream exposes its call to action through its trailer video
        val video = (feedElement as? Video)
            ?: (feedElement as? Livestream)?.trailer
        // Returns null when there is no video, a livestream has no trailer, or the video has no
        // call to action.
        return video?.callToAction?.typeTranslation
    }
}
