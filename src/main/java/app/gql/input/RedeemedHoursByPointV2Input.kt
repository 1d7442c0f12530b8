/*
 * Same point redemption as the plate-based input, but keyed by a parking record id.
 */
package app.gql.input

data class RedeemedHoursByPointV2Input(
    val giftId: String,
    val parkingRecordId: String
)
{
    override fun toString(): String
    {
        return "GqlRedeemedHoursByPointV2Input(giftId=$giftId, parkingRecordId=$parkingRecordId)"
    }
}
