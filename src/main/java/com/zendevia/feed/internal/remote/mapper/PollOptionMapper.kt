package com.zendevia.feed.internal.remote.mapper

/**
 * Held by the feed DI graph for the mappers that take it; the mapping itself is inline there.
 */
internal class PollOptionMapper
