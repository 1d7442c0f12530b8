/*
 * Divides the receiver by Constant.Campaign.maxAmount and formats the result with pattern #.00, so
 * values below one print without a leading zero.
 */
package com.dalnenia.shkmalls.share.extension

import com.dalnenia.shkmalls.share.common.Constant
import java.text.DecimalFormat

fun Int.formatScaled(): String {
    val decimalPlacesMapped = Constant.Campaign.maxAmount
    val percentage = this / decimalPlacesMapped
    val decimalFormat = DecimalFormat("#.${"0".repeat(2)}")
    return decimalFormat.format(percentage)
}
