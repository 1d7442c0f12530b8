/*
 * Reducing is allowed only above one: 2 gives true, 1 gives false.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

private suspend fun isReduceEnabled(it: Int) = it > 1
