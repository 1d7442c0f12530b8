/*
 * One point history entry with title, place, optional shop, timestamp and points.
 */
package com.dalnenia.shkmalls.share.data.myprofile

import kotlinx.datetime.LocalDateTime

data class PointHistory(
    val title: String,
    val iconURL: String,
    val location: String,
    val shopName: String?,
    val date: LocalDateTime,
    val point: Int
) {
}
