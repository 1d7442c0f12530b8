/*
 * Exposes the log writer lookup as a () -> VideoFeedLogWriter function, so the scope is consulted
 * only when invoked, and again on each call, since nothing is stored between calls.
 */
package com.zendevia.videofeed

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.ScopeComponent
import com.zendevia.videofeed.internal.log.VideoFeedLogWriter

/**
 * Retrieves a [VideoFeedLogWriter] from the [component] scope, failing if none is provided.
 */
private class VideoFeedLogWriterProvider(
    private val component: ScopeComponent,
    private val qualifier: String,
    private val holder: ParametersHolder
)  : ()-> VideoFeedLogWriter {
    override fun invoke(): VideoFeedLogWriter {
        // createKey pairs the qualifier with the writer's class, and the holder's parameters go to
        // the scope as given.
        return component.scope.provideOrNull(createKey(qualifier, VideoFeedLogWriter::class.java), holder)
            ?: error("No value found for type ${VideoFeedLogWriter::class.java}")
    }
}
