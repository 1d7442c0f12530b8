/*
 * Closed set of singleton reward states, so a when over them needs no else branch.
 */
package com.dalnenia.shkmalls.share.data.myreward

sealed interface RewardStatus {
    object Used : RewardStatus
    object CheckedIn : RewardStatus
    object Expired : RewardStatus
    object Canceled : RewardStatus
}
