/*
 * Is built from a supplier of the tracking level, an environment settings repository and an
 * asterisk-notation filter matcher.
 */
package com.zendevia.datatracking.internal.sender

import com.zendevia.common.AsteriskNotationFilterMatcher
import com.zendevia.environmentsettings.EnvironmentSettingsRepository

internal class TrackingLevelFilter(
    getTrackingLevel: () -> Any?,
    environmentSettingsRepository: EnvironmentSettingsRepository,
    asteriskNotationFilterMatcher: AsteriskNotationFilterMatcher
) {
}
