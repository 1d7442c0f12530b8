/*
 * Converts app config sections into a map keyed by section name.
 */
package com.dalnenia.shkmalls.share.extension.dataconvert

import com.dalnenia.shkmalls.share.GeneralAppConfigQuery

fun List<GeneralAppConfigQuery.Section>.toSectionFeatureMap(): Map<String, List<Map<String, String>>> {
    // Each feature becomes its own single-entry map, and a repeated section name keeps only the
    // last section.
    return associate { section ->
        Pair(section.name, section.feature.map { feature -> mapOf(Pair(feature.key, feature.value)) })
    }
}
