package app.gql.input

/**
 * Uses offset-based OffsetPageRequestInput, not the search-after paging used by receipt pools.
 */
data class GqlPersonalizedRewardRecommendedListInput(
    val pageRequest: OffsetPageRequestInput
)
