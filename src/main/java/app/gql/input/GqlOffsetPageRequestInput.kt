/*
 * Offset-based paging values, a required limit and offset, both plain integers.
 */
package app.gql.input

data class GqlOffsetPageRequestInput(
    val limit: Int,
    val offset: Int
)
