package com.zendevia.common

/**
 * How a video surface fills its view: FIT keeps the whole frame, ZOOM crops to fill.
 */
enum class ResizeMode {
    FIT,
    ZOOM,
}
