/*
 * Identifies, by its Int id, the payment mean to make the default.
 */
package app.gql.input

data class GqlPaymentMeansSetDefaultInput(
    val meanId: Int
)
