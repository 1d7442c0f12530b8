package com.zendevia.tracking.filter.internal

import com.zendevia.common.AsteriskNotationFilterMatcher
import com.zendevia.environmentsettings.EnvironmentSettingsRepository
import com.zendevia.environmentsettings.EnvironmentSettingsResult
import com.zendevia.environmentsettings.EventTrackingConfig
import com.zendevia.tracking.TrackingLevel
import com.zendevia.tracking.filter.TrackingFilter

/**
 * Filters tracking events based on the current tracking level and environment settings.
 * Implements [TrackingFilter] interface.
 *
 * @param getTrackingLevel provides the current tracking level
 * @param environmentSettingsRepository repository to fetch environment settings
 * @param asteriskNotationFilterMatcher used to match event names against allow/block lists
 */
internal class TrackingFilterImpl(
    private val getTrackingLevel: () -> TrackingLevel,
    private val environmentSettingsRepository: EnvironmentSettingsRepository,
    private val asteriskNotationFilterMatcher: AsteriskNotationFilterMatcher
    ): TrackingFilter {

    /**
     * Determines whether the event should be dropped based on tracking level
     * and environment settings.
     */
    override suspend fun shouldDrop(eventName: String): Boolean = when (getTrackingLevel()) {
        TrackingLevel.ALL -> false
        // Only this level reads environment settings. ALL and NONE decide without any fetch.
        TrackingLevel.ESSENTIAL_ONLY -> shouldDropByConfig(eventName)
        TrackingLevel.NONE -> true
    }


    /**
     * Applies filtering logic based on environment settings and event matching rules.
     * @param eventName - the name of the event being tracked.
     *
     * @return `true` if the event should be dropped based on the configuration settings,
     * `false` otherwise.
     */
    private suspend fun shouldDropByConfig(eventName: String): Boolean {
        // Settings are fetched once for every event checked at ESSENTIAL_ONLY.
        val config: EnvironmentSettingsResult = environmentSettingsRepository.fetch()
        val eventTrackingConfig: EventTrackingConfig = config.environmentConfig.eventTrackingConfig
        val isBlockListed: Boolean = asteriskNotationFilterMatcher.matches(eventName, eventTrackingConfig.eventBlockList)
        val isAllowListed: Boolean = asteriskNotationFilterMatcher.matches(eventName, eventTrackingConfig.eventAllowList)

        // The allow list overrides the block list. An event is dropped only if it matches the
        // block list and not the allow list. An event matching neither list is kept.
        return isBlockListed && !isAllowListed
    }
}
