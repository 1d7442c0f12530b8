/*
 * Typed argument holder for the reward result screen, carrying one flag.
 */
package com.dalnenia.shkmalls.navigation

class MyRewardResultScreenDestination {
    data class MyRewardResultScreenArgs(val isMyReward: Boolean)

    companion object
}
