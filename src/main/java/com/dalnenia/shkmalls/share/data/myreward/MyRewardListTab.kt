/*
 * Names the three reward list tabs as singleton data objects.
 */
package com.dalnenia.shkmalls.share.data.myreward

sealed class MyRewardListTab {
    data object Reward : MyRewardListTab()
    data object Promo : MyRewardListTab()
    data object Event : MyRewardListTab()
}
