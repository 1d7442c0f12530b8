package com.zendevia.feed.internal.remote

/** What one request for a feed page gave. */
internal sealed interface RemoteResponse

internal object EndOfFeedResponse : RemoteResponse

internal object FeedNotFoundResponse : RemoteResponse

/** The device is offline; nothing was requested. */
internal object NoConnectionResponse : RemoteResponse
