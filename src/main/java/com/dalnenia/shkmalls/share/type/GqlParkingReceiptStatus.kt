/*
 * Parking receipt states, APPROVED or PENDING; rawValue matches each entry name.
 */
package com.dalnenia.shkmalls.share.type

enum class GqlParkingReceiptStatus(
    val rawValue: String,
) {
    APPROVED("APPROVED"),
    PENDING("PENDING"),
    UNKNOWN__("UNKNOWN__"),
    ;
}
