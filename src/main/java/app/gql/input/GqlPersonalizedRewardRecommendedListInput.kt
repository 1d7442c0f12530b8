package app.gql.input

/**
 * Uses offset-based GqlOffsetPageRequestInput, not the search-after paging used by receipt pools.
 */
data class GqlPersonalizedRewardRecommendedListInput(
    val pageRequest: GqlOffsetPageRequestInput
)
