/*
 * Serializable record of one mall: numeric id, image URL, name, location and MallDistrict region.
 */
package com.dalnenia.shkmalls.share.data

import com.dalnenia.shkmalls.share.type.MallDistrict
import kotlinx.serialization.Serializable

@Serializable
data class Mall(
    val mallId: Int,
    val mallImageURL: String,
    val mallName: String,
    val mallLocation: String,
    val region: MallDistrict
)
