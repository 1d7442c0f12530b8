/*
 * Picks fields for each result type: a Feed gets its id and the page after the cursor, while
 * FeedNotFoundError takes the builder's message fragment.
 */
package com.zendevia.feed.internal.remote.playlist

import com.zendevia.gql.GqlMutation

internal class FeedResultUnion(
    private val builder: PlaylistQueryBuilder,
    private val first: Int,
    private val after: String
) : (GqlMutation) -> Unit {
    override fun invoke(mutation: GqlMutation) {
        mutation.field("Feed", AfterItemsConnectionField(first, builder, after))
        mutation.fragment("FeedNotFoundError", builder.messageFragment)
    }
}
