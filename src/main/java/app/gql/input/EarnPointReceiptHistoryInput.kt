/*
 * Wraps the offset page request for a receipt history query in one input object.
 */
package app.gql.input

data class EarnPointReceiptHistoryInput (
    val pageRequest: GqlOffsetPageRequestInput
)
{
    override fun toString(): String
    {
        return "GqlEarnPointReceiptHistoryInput(pageRequest=$pageRequest)"
    }
}
