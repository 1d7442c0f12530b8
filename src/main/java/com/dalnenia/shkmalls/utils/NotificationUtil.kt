/*
 * Holds a shared notification channel id constant in a companion object.
 */
package com.dalnenia.shkmalls.utils

class NotificationUtil {
    companion object {
        val channelId = "channelId"
    }
}
