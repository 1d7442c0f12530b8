/*
 * Creates a new LivestreamLogger on every call, passing it the string "Live" and ignoring both the
 * module and the parameters.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live

import com.zendevia.di.common.ParametersHolder
import com.zendevia.player.pager.livestreamplayer.internal.log.LivestreamLogger

internal object LivestreamLoggerDefinition : Function1<ParametersHolder, LivestreamLogger> {
    override fun invoke(it: ParametersHolder): LivestreamLogger {
        return LivestreamLogger("Live")
    }
}
