/*
 * Records an amount of points together with the date they expire.
 */
package com.dalnenia.shkmalls.share.data.myprofile

import kotlinx.datetime.LocalDate

data class ExpirePoint(
    val point: Int,
    val expireDate: LocalDate
) {
}
