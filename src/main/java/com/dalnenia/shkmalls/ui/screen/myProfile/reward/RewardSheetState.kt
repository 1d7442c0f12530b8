package com.dalnenia.shkmalls.ui.screen.myProfile.reward

/**
 * Which bottom sheet a reward or campaign list shows: none, its sorting sheet or its filter sheet.
 */
enum class RewardSheetState {
    Close,
    Sorting,
    Filter,
}
