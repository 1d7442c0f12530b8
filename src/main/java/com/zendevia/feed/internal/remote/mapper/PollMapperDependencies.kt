/*
 * Groups a public FeedLogger with a private PollOptionMapper in one object.
 */
package com.zendevia.feed.internal.remote.mapper

import com.zendevia.feed.FeedLogger

internal class PollMapperDependencies(
    val logger: FeedLogger,
    private val pollOptionMapper: PollOptionMapper
)
