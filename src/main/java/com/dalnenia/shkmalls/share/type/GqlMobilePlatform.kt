/*
 * Mobile platforms; knownValues gives a new list of ANDROID, HUAWEI and IOS on each read, dropping
 * UNKNOWN__.
 */
package com.dalnenia.shkmalls.share.type

enum class GqlMobilePlatform(
    val rawValue: String,
) {
    ANDROID("ANDROID"),
    HUAWEI("HUAWEI"),
    IOS("IOS"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val knownValues: List<GqlMobilePlatform> get() = entries.filter { it != UNKNOWN__ }
    }
}
