/*
 * Notification status values, DISABLE or ENABLE; rawValue mirrors each entry name.
 */
package com.dalnenia.shkmalls.share.type

enum class GqlNotificationStatusType(
    val rawValue: String,
) {
    DISABLE("DISABLE"),
    ENABLE("ENABLE"),
    UNKNOWN__("UNKNOWN__"),
    ;
}
