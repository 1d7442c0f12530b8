package com.dalnenia.shkmalls.share.helper

/**
 * The screens whose opening is reported to Adobe Campaign (ACS), so that in-app messages bound to
 * them can show.
 */
enum class AcsEvent {
    MyReward,
    EVCharging,
    MeEVVoucher,
}
