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
import kotlinx.coroutines.flow.stateIn

internal class CallToActionViewModel(
    private val feedRepository: FeedRepository,
    private val isEnabled: Boolean,
    private val analyticsReporter: HostAppAnalyticsReporter,
    private val feedResourceInfoProvider: FeedResourceInfoProvider,
    private val embedInstanceId: String,
) : ViewModel() {

    private var wasHandled = false
    /**
     * Seeded with InitialCtaState, so the flow always holds a value before any update.
     */
    private val feedElementState = MutableStateFlow<CtaState>(InitialCtaState)
    /**
     * Lazily starts collecting on the first subscriber and runs until viewModelScope ends; until
     * then readers get an empty CtaButtonUiState.
     */
    val ctaTypeFlow = CtaEventFlow(feedElementState)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = CtaButtonUiState(),
        )

    private val singleEventFlow = SingleEventFlow<CallToActionCta>()
    val initialized = AtomicBoolean(false)

    fun resolveCtaTypeTranslation(): String? {
        val feedElement = feedRepository.getCurrentFeedElement(true)
        // A livestream exposes its call to action through its trailer video
        val video = (feedElement as? Video)
            ?: (feedElement as? Livestream)?.trailer
        // Null when the element is neither a Video nor a Livestream, has no trailer, or has no
        // call to action.
        return video?.callToAction?.typeTranslation
    }
}
