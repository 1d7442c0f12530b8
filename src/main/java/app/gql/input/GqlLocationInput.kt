/*
 * Holds a latitude and longitude pair as two Double values in one immutable input.
 */
package app.gql.input

data class GqlLocationInput(
    val latitude: Double,
    val longitude: Double
)
