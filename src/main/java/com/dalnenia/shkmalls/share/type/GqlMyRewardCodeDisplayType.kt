/*
 * Reward code display forms; rawValue repeats each entry name, NONE included.
 */
package com.dalnenia.shkmalls.share.type

enum class GqlMyRewardCodeDisplayType(
    val rawValue: String,
) {
    BARCODE("BARCODE"),
    NONE("NONE"),
    QRCODE("QRCODE"),
    UNKNOWN__("UNKNOWN__"),
    ;
}
