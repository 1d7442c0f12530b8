/*
 * Supplies a FeedLogger labelled "WebSocket" on each call, ignoring its parameters.
 */
package com.zendevia.player.pager

import com.zendevia.di.common.ParametersHolder
import com.zendevia.feed.FeedLogger

internal object PlayerPagerFeedLoggerProvider : (ParametersHolder) -> FeedLogger {

    override fun invoke(params: ParametersHolder): FeedLogger = FeedLogger("WebSocket")
}
