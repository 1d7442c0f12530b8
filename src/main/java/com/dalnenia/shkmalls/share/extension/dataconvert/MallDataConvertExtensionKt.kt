/*
 * Builds district and mall lists from an explore-by-district search result.
 */
package com.dalnenia.shkmalls.share.extension.dataconvert

import com.dalnenia.shkmalls.share.ExploreMallByDistrictQuery
import com.dalnenia.shkmalls.share.data.Mall
import com.dalnenia.shkmalls.share.type.MallDistrict

fun ExploreMallByDistrictQuery.Search.toMallDistricts(): List<MallDistrict> {
    // Sorting uses only the first character and runs before distinct, so districts sharing an
    // initial stay in query order.
    return items.map { it.district }.sortedBy { it.rawValue.first() }.distinct()
}

fun ExploreMallByDistrictQuery.Search.toMalls(): List<Mall> {
    // The sort key is only the uppercased first letter of the name, so malls with the same initial
    // keep their query order.
    return items.map {
        Mall(
            mallId = it.id,
            mallImageURL = it.logoUrl,
            mallName = it.name,
            mallLocation = it.location,
            region = it.district,
        )
    }.sortedBy { it.mallName.first().uppercaseChar() }
}
