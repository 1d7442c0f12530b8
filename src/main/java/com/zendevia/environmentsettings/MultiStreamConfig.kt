/*
 * Pairs an appId with lists of layouts, grouped in a map by Int key.
 */
package com.zendevia.environmentsettings

data class MultiStreamConfig(
    val appId: String,
    val layouts: Map<Int, List<MultiStreamConfigLayout>>,
)
