/*
 * Event QR code states; each rawValue is the same string as its name.
 */
package com.dalnenia.shkmalls.share.type

enum class GqlEventQRCodeStatus(
    val rawValue: String,
) {
    ATTENDED("ATTENDED"),
    REDEEMED("REDEEMED"),
    UNUSED("UNUSED"),
    UNKNOWN__("UNKNOWN__"),
    ;
}
