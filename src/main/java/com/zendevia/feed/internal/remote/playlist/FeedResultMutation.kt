/*
 * Wraps the result in a union selection and passes the fields for each type to FeedResultUnion.
 */
package com.zendevia.feed.internal.remote.playlist

import com.zendevia.gql.GqlMutation

internal class FeedResultMutation(
    private val builder: PlaylistQueryBuilder,
    private val first: Int,
    private val after: String,
) : (GqlMutation) -> Unit {
    override fun invoke(mutation: GqlMutation) {
        mutation.union(FeedResultUnion(builder, first, after))
    }
}
