/*
 * Names the car plate and gift for redeeming parking hours with points.
 */
package app.gql.input

data class RedeemedHoursByPointInput(
    val carPlate: String,
    val giftId: String,
)
{
    override fun toString(): String
    {
        return "GqlRedeemedHoursByPointInput(carPlate=$carPlate, giftId=$giftId)"
    }
}
