/*
 * Groups seven mapper instances as public read-only properties of one object, so they can be
 * passed around together as a single constructor argument.
 */
package com.zendevia.feed.internal.remote.mapper

internal class RemoteFeedMappers(
    val productMapper: ProductMapper,
    val livestreamProviderInfoMapper: LivestreamProviderInfoMapper,
    val livestreamReplayMapper: LivestreamReplayMapper,
    val livestreamStatusMapper: LivestreamStatusMapper,
    val videoMapper: VideoMapper,
    val subtitleMapper: SubtitleMapper,
    val keyMomentMapper: KeyMomentMapper
)
