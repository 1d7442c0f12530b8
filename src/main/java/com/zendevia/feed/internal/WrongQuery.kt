/*
 * A FeedComponent outcome that holds just a message and no page data.
 */
package com.zendevia.feed.internal

internal data class WrongQuery(
    val message: String,
) : FeedComponent
