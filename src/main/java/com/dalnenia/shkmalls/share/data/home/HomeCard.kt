package com.dalnenia.shkmalls.share.data.home

/**
 * The shortcuts of the home screen's service bar, in the order the bar shows them.
 */
enum class HomeCard {
    Parking,
    SelreRo,
    Ticketing,
    EStampMission,
}
