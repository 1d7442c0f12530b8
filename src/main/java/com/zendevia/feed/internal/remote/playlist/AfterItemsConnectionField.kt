/*
 * Builds the selection for a feed's next page: it requests the feed id, then itemsConnection with
 * first and the after cursor, and takes pageInfo and edges from ConnectionPageFragments.
 */
package com.zendevia.feed.internal.remote.playlist

import com.zendevia.gql.GqlField
import com.zendevia.gql.GqlParameterType
import com.zendevia.gql.gqlParamOf

internal class AfterItemsConnectionField(
    private val first: Int,
    private val builder: PlaylistQueryBuilder,
    private val after: String
) : (GqlField) -> Unit {
    override fun invoke(field: GqlField) {
        field.field("id")
        field.mutation(
            name = "itemsConnection",
            parameters = gqlParamOf(
                GqlParameterType.Int("first", first),
                GqlParameterType.String("after", after)
            ),
            funcDefinition = ConnectionPageFragments(builder)
        )
    }
}
