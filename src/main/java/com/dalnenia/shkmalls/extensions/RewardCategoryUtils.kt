package com.dalnenia.shkmalls.extensions

import com.dalnenia.shkmalls.share.data.reward.RewardCategory

/**
 * Returns the id of a [RewardCategory.Category], or null for [RewardCategory.All].
 */
fun RewardCategory.toCategoryName(): String? = when (this) {
    // All carries no id, so it maps to null.
    RewardCategory.All -> null
    is RewardCategory.Category -> this.id
}
