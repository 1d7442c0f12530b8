package com.dalnenia.shkmalls.ui.screen.parking

/**
 * The tabs of the parking screen, in the order the tab row shows them. The parking route carries
 * the selected tab as a serializable argument.
 */
enum class ParkingTab {
    PARKING_STATUS,
    PARKING_LOTS,
    CONTACTLESS_PARKING,
}
