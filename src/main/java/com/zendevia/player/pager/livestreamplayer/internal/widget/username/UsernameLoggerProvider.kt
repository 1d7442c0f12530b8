/*
 * Supplies the username widget's LivestreamLogger, built with the fixed arguments "Live" and
 * "Username" each time it is invoked.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.username

import com.zendevia.di.common.ParametersHolder
import com.zendevia.player.pager.livestreamplayer.internal.log.LivestreamLogger

internal object UsernameLoggerProvider : (ParametersHolder) -> LivestreamLogger {

    override fun invoke(it: ParametersHolder): LivestreamLogger =
        LivestreamLogger("Live", "Username")
}
