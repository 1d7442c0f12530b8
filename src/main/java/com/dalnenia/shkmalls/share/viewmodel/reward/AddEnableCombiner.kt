/*
 * Bundles value and size into one Pair, with value first and size second.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

private suspend fun addEnableCombiner(value: Int, size: Int) = value to size
