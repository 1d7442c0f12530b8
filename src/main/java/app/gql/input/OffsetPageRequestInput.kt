package app.gql.input

/** Name under which the share logic uses [GqlOffsetPageRequestInput]. */
typealias OffsetPageRequestInput = GqlOffsetPageRequestInput
