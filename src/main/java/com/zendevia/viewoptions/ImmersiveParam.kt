package com.zendevia.viewoptions

/**
 * Contains customization options that apply to the `immersiveFeedWidget`.
 */
data class ImmersiveParam(
    /**
     * The inset height at the top of the screen. The buttons laying there won't be overlapped by the new content.
     *
     * Leave empty to use the default inset.
     */
    val topControlsInset: Int = 0
)
