/*
 * Holds four Double values: a height, a width, an xAxis and a yAxis.
 */
package com.zendevia.environmentsettings

data class MultiStreamConfigLayout(
    val height: Double,
    val width: Double,
    val xAxis: Double,
    val yAxis: Double,
)
