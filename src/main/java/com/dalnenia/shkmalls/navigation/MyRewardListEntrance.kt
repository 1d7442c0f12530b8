package com.dalnenia.shkmalls.navigation

/** Where the member's reward list was opened from; the route carries it as JSON. */
enum class MyRewardListEntrance { MyProfileWeb, RewardRedeem, DeepLink, MY }
