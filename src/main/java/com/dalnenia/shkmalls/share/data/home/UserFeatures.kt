/*
 * Carries one flag saying whether the promotion module is enabled.
 */
package com.dalnenia.shkmalls.share.data.home

data class UserFeatures(
    val enablePromotionModule: Boolean,
)
