/*
 * Adding is enabled only while first is strictly below second, so 3 and 3 gives false.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

private suspend fun isAddEnabled(it: Pair<Int, Int>): Boolean = it.first < it.second
