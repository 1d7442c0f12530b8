package com.zendevia.common

import com.zendevia.player.PlayerConfigProvider

/**
 * The player settings of the SDK's own modules: a release build, so players log no playback
 * events.
 */
internal class InjectPlayerConfigProvider : PlayerConfigProvider {
    override val isDebug: Boolean = false
}
