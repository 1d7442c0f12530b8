package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.pinmessage

/** Where the pinned message's arrow points, as a rotation in degrees. */
internal enum class ArrowRotation(val angle: Float) {
    UP(180f),
    DOWN(0f),
}
