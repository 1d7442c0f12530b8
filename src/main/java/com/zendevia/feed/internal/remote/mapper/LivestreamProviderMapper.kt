package com.zendevia.feed.internal.remote.mapper

/**
 * Held by the feed DI graph for LivestreamProviderInfoMapper; the provider is mapped inline in
 * FeedElementMapper.
 */
internal class LivestreamProviderMapper
