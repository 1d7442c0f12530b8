/*
 * Wraps only the offset paging for a reward history list query.
 */
package app.gql.input

data class GqlMyRewardHistoryListSearchInput(
    val pageRequest: GqlOffsetPageRequestInput
)
