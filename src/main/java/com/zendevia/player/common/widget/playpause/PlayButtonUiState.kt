package com.zendevia.player.common.widget.playpause

/** What the play button shows: whether it and its widget are visible, its icon, tint, alpha and spoken label. */
internal data class PlayButtonUiState(
    val isButtonVisible: Boolean,
    val isWidgetVisible: Boolean,
    val buttonAlpha: Float,
    val contentDescriptionResource: Int,
    val buttonDrawable: Int,
    val buttonTint: Int,
)
