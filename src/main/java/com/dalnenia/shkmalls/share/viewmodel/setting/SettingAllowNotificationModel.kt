/*
 * Holds whether notifications are allowed, as a single boolean flag.
 */
package com.dalnenia.shkmalls.share.viewmodel.setting

data class SettingAllowNotificationModel(
    val isAllow: Boolean
)
