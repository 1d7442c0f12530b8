/*
 * Six profile link targets as data objects, which give a readable toString and singleton equality.
 */
package com.dalnenia.shkmalls.share.data.myprofile

sealed class MyProfileLink {
    data object Receipt: MyProfileLink()
    data object Wallet: MyProfileLink()
    data object EVCoupon: MyProfileLink()
    data object Bookmark: MyProfileLink()
    data object Reward: MyProfileLink()
    data object Vehicle: MyProfileLink()
}
