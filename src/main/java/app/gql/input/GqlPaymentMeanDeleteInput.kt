/*
 * Identifies, by its Int id, the payment mean to delete.
 */
package app.gql.input

data class GqlPaymentMeanDeleteInput(
    val meanId: Int
)
