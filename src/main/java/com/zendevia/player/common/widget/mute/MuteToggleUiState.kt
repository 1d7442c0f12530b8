/*
 * Holds optional custom icons for the muted and unmuted button states.
 */
package com.zendevia.player.common.widget.mute

import com.zendevia.common.widget.WidgetImage

class MuteToggleUiState(
    val muteIcon: WidgetImage? = null,
    val unmuteIcon: WidgetImage? = null,
)
