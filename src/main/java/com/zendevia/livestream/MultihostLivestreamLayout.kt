/*
 * Gives the size and position of one layout slot, as doubles.
 */
package com.zendevia.livestream

data class MultihostLivestreamLayout(
    val height: Double,
    val width: Double,
    val xAxis: Double,
    val yAxis: Double
)
