/*
 * Picks fields for each result type: a Feed gets its id and first page, PlaylistNotFoundError gets
 * its message, and an Error gets the builder's message fragment.
 */
package com.zendevia.feed.internal.remote.playlist

import com.zendevia.gql.GqlMutation

internal class PlaylistResultUnion(
    private val builder: PlaylistQueryBuilder,
    private val first: Int
) : (GqlMutation) -> Unit {
    override fun invoke(mutation: GqlMutation) {
        mutation.field("Feed", FirstItemsConnectionField(first, builder))
        mutation.field("PlaylistNotFoundError", MessageField)
        mutation.fragment("Error", builder.messageFragment)
    }
}
