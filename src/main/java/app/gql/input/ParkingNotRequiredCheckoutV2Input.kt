/*
 * Identifies a checkout by car park id, parking record id and the enc string, and has no plate
 * field.
 */
package app.gql.input

data class ParkingNotRequiredCheckoutV2Input(
    val carParkId: kotlin.Int,
    val enc: kotlin.String,
    val parkingRecordId: kotlin.String
) {
    override fun toString(): kotlin.String =
        "GqlParkingNotRequiredPayCheckoutV2Input(carParkId=$carParkId, enc=$enc, parkingRecordId=$parkingRecordId)"
}
