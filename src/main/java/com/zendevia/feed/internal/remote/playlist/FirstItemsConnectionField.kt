/*
 * Requests a feed's id and its opening page: itemsConnection gets only first, with no after
 * cursor, unlike AfterItemsConnectionField, and pageInfo and edges come from
 * PlaylistPageFragmentsBuilder.
 */
package com.zendevia.feed.internal.remote.playlist

import com.zendevia.gql.GqlField
import com.zendevia.gql.GqlParameterType
import com.zendevia.gql.gqlParamOf

internal class FirstItemsConnectionField(
    private val first: Int,
    private val builder: PlaylistQueryBuilder
) : (GqlField) -> Unit {
    override fun invoke(field: GqlField) {
        field.field("id")
        field.mutation(
            name = "itemsConnection",
            parameters = gqlParamOf(
                GqlParameterType.Int("first", first)
            ),
            funcDefinition = PlaylistPageFragmentsBuilder(builder)
        )
    }
}
