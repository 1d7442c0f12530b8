package com.zendevia.feed.internal

/** What the feed response parser read from one page response. */
internal interface FeedComponent

internal object FeedNotFound : FeedComponent

internal object EndOfFeed : FeedComponent
