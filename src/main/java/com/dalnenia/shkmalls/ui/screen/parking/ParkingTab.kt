package com.dalnenia.shkmalls.ui.screen.parking

import androidx.annotation.StringRes
import com.dalnenia.shkmalls.R

/**
 * The tabs of the parking screen, in the order the tab row shows them. The parking route carries
 * the selected tab as a serializable argument.
 */
enum class ParkingTab(@StringRes val titleRes: Int) {
    PARKING_STATUS(R.string.parking_tab_parking_status),
    PARKING_LOTS(R.string.parking_tab_parking_lots),
    CONTACTLESS_PARKING(R.string.parking_tab_contactless_parking),
}
