/*
 * Holds a longitude and latitude pair as Double values.
 */
package com.dalnenia.shkmalls.share.logic.pribeza

data class DirectionDisplayModel(
    val longitude: Double,
    val latitude: Double
)
