/*
 * Selects a mall group by index, scrolls the list to that group's first row, and, when
 * requestIndex is true, logs a tab-click event.
 */
package app.list

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.analytics4.AnalyticsTracker
import app.analytics4.RestaurantQueueEvent2
import app.cyvitia.ExploreMallData
import app.location.LocationPermissionState
import app.mall2.MallFilterTab
import app.mall2.toDistrict

internal suspend fun SelectedMallTracker(
    sheetDataVisibleIndex: Int,
    dateNotificationCount: Int,
    notificationCount: ArrayList<Int>,
    sheetState: LazyListState,
    requestIndex: Boolean,
    locationState: AnalyticsTracker,
    locationManager: LocationPermissionState,
    sheet: MutableIntState,
    sheetData: MutableState<List<ExploreMallData>>
) {
    sheet.intValue = sheetDataVisibleIndex
    var totalPosition = dateNotificationCount

    // Each earlier group adds its row count plus one, the inverse of the content's lookup. For
    // example, offset 2, counts [3, 4] and index 1 give 6.
    for (i in 0 until sheet.intValue) {
        totalPosition += notificationCount.get(i) + 1
    }

    sheetState.scrollToItem(totalPosition, 0)
    if (requestIndex) {
        // A null region or district falls back to MallFilterTab.Favour.
        val mallType = sheetData.value.get(sheetDataVisibleIndex).region?.toDistrict() ?: MallFilterTab.Favour
        locationState.trackEvent(
            RestaurantQueueEvent2.RestaurantAllMallClickTabEvent(locationManager.isLocationEnabled(), mallType)
        )
    }
}
