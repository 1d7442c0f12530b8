package com.dalnenia.shkmalls.share.extension

import com.dalnenia.shkmalls.share.data.home.Reward
import sorting.prioritizeByTag

/**
 * Orders a category's rewards by their priority for [categoryId], as prioritizeByTag does.
 */
fun List<Reward>.sortByPriority(categoryId: String): List<Reward> = prioritizeByTag(categoryId, this)
