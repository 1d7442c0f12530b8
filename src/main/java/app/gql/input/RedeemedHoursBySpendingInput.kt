/*
 * Requests parking hours for a car plate and gift against spending transaction ids; this class
 * does not check the list for emptiness or duplicates.
 */
package app.gql.input

data class RedeemedHoursBySpendingInput (
    val carPlate: String,
    val giftId: String,
    val spendingTransactionIdList: List<String>
)
{
    override fun toString(): String
    {
        return "GqlRedeemedHoursBySpendingInput(carPlate=$carPlate, giftId=$giftId, spendingTransactionIdList=$spendingTransactionIdList)"
    }
}
