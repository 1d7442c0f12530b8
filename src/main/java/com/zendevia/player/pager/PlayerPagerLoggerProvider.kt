/*
 * Stateless factory that returns a new PlayerPagerLogger on every invocation, whatever parameters
 * it is given.
 */
package com.zendevia.player.pager

import com.zendevia.di.common.ParametersHolder
import com.zendevia.player.pager.internal.log.PlayerPagerLogger

internal object PlayerPagerLoggerProvider : (ParametersHolder) -> PlayerPagerLogger {

    override fun invoke(params: ParametersHolder): PlayerPagerLogger = PlayerPagerLogger()
}
