/*
 * Auto-pay freeze states, ACTIVE or INACTIVE; rawValue equals each entry's name.
 */
package com.dalnenia.shkmalls.share.type

enum class GqlFreezeAutoPay(
    val rawValue: String,
) {
    ACTIVE("ACTIVE"),
    INACTIVE("INACTIVE"),
    UNKNOWN__("UNKNOWN__"),
    ;
}
