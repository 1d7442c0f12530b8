/*
 * Wraps the createChannelPlaylistFeed result in a union and passes the fields for each type to
 * PlaylistResultUnion.
 */
package com.zendevia.feed.internal.remote.playlist

import com.zendevia.gql.GqlMutation

internal class PlaylistResultMutation(
    private val builder: PlaylistQueryBuilder,
    private val first: Int
) : (GqlMutation) -> Unit {
    override fun invoke(mutation: GqlMutation) {
        mutation.union(PlaylistResultUnion(builder, first))
    }
}
