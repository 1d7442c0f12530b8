package app.gql.input

/**
 * Uses the same OffsetPageRequestInput paging as the recommended reward list.
 */
data class GqlPointHistoryV2Input(
    val pageRequest: OffsetPageRequestInput
)
