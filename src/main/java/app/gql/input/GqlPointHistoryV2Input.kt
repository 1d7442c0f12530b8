package app.gql.input

/**
 * Uses the same GqlOffsetPageRequestInput paging as the recommended reward list.
 */
data class GqlPointHistoryV2Input(
    val pageRequest: GqlOffsetPageRequestInput
)
