/*
 * Supplies the restream message loader's load configuration, built with default constructor values
 * on every call.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live

import com.zendevia.di.common.ParametersHolder
import com.zendevia.player.pager.livestreamplayer.internal.restream.RestreamMessageLoader

internal object LoadConfigProvider : (ParametersHolder) -> RestreamMessageLoader.LoadConfig {
    override fun invoke(it: ParametersHolder) = RestreamMessageLoader.LoadConfig()
}
