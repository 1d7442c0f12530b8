/*
 * Stateless factory that returns a new PlayerFeedElementRepositoryLogger on every call and ignores
 * the supplied parameters.
 */
package com.zendevia.player.pager

import com.zendevia.di.common.ParametersHolder
import com.zendevia.player.pager.internal.log.PlayerFeedElementRepositoryLogger

internal object PlayerFeedElementRepositoryLoggerProvider : (ParametersHolder) -> PlayerFeedElementRepositoryLogger {

    override fun invoke(params: ParametersHolder): PlayerFeedElementRepositoryLogger = PlayerFeedElementRepositoryLogger()
}
