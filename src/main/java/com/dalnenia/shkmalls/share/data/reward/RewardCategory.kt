/*
 * Either All or one category carrying its id, name, status flag and logo.
 */
package com.dalnenia.shkmalls.share.data.reward

sealed class RewardCategory {
    object All : RewardCategory()
    data class Category(
        val id: String,
        val name: String,
        val isShowStatus: Boolean,
        val logo: String
    ) : RewardCategory()
}
