/*
 * Top-level query step: it calls createChannelPlaylistFeed with the builder's channelId and
 * playlistId, then passes the result to PlaylistResultMutation, which picks fields for each result
 * type and requests the first page of first items.
 */
package com.zendevia.feed.internal.remote.playlist

import com.zendevia.gql.GqlParameterType
import com.zendevia.gql.GqlQuery
import com.zendevia.gql.gqlParamOf

internal class CreateChannelPlaylistFeedQuery(
    private val builder: PlaylistQueryBuilder,
    private val first: Int
) : (GqlQuery) -> Unit {
    override fun invoke(query: GqlQuery) {
        query.mutation(
            name = "createChannelPlaylistFeed",
            parameters = gqlParamOf(
                GqlParameterType.String("channelId", builder.channelId),
                GqlParameterType.String("playlistId", builder.playlistId)
            ),
            funcDefinition = PlaylistResultMutation(builder, first)
        )
    }
}
