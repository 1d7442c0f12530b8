package com.dalnenia.shkmalls.share.data.myreward

/**
 * The kind of a coupon: a coupon shows a QR code that refreshes, a gift shows the member id.
 */
enum class RewardType {
    Coupon,
    Gift;

    companion object {
        /** The type whose name matches [txt], ignoring case; null for any other text. */
        fun fromTxt(txt: String?): RewardType? = entries.firstOrNull { it.name.equals(txt, ignoreCase = true) }

        fun fromName(name: String?): RewardType? = fromTxt(name)
    }
}
