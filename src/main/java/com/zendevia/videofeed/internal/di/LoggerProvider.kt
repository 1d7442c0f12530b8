/*
 * Creates a new VideoFeedLogWriter on each call, ignoring the parameters passed by the injector.
 */
package com.zendevia.videofeed.internal.di

import com.zendevia.di.common.ParametersHolder
import com.zendevia.videofeed.internal.log.VideoFeedLogWriter

internal object LoggerProvider : (ParametersHolder) -> VideoFeedLogWriter {
    override fun invoke(parametersHolder: ParametersHolder): VideoFeedLogWriter {
        return VideoFeedLogWriter()
    }
}
