/*
 * Spending-based redemption keyed by parking record id instead of car plate; the transaction id
 * list is stored exactly as given.
 */
package app.gql.input

data class RedeemedHoursBySpendingV2Input(
    val giftId: String,
    val parkingRecordId: String,
    val spendingTransactionIdList: List<String>
)
{
    override fun toString(): String
    {
        return "GqlRedeemedHoursBySpendingV2Input(giftId=$giftId, parkingRecordId=$parkingRecordId, spendingTransactionIdList=$spendingTransactionIdList)"
    }
}
