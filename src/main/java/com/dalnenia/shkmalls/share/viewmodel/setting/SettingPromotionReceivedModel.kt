/*
 * Holds whether receiving promotions is enabled, as one flag.
 */
package com.dalnenia.shkmalls.share.viewmodel.setting

data class SettingPromotionReceivedModel(
    val isEnabled: Boolean
)
