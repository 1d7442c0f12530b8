/*
 * Carries the car plate as the only field of this checkout input.
 */
package app.gql.input

data class ParkingNotRequiredCheckoutInput(
    val carPlate: kotlin.String
) {
    override fun toString(): kotlin.String =
        "GqlParkingNotRequiredPayCheckoutInput(carPlate=$carPlate)"
}
