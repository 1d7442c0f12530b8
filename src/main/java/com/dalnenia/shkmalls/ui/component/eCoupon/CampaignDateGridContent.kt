/*
 * Fills a lazy grid with one CampaignDatePickerItem per day. Each item gets the whole day list and
 * its own index, plus the shared selection state, title and select callback.
 */
package com.dalnenia.shkmalls.ui.component.eCoupon

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState

/**
 * Because it implements Function1<LazyGridScope, Unit>, an instance can be passed wherever grid
 * content with a LazyGridScope receiver is expected.
 */
class CampaignDateGridContent(
    val days: List<CalendarDay>,
    val columnScope: ColumnScope,
    val onSelect: (CalendarDay) -> Unit,
    val selectedState: MutableState<CampaignSelectedDate?>,
    val title: String
) : Function1<LazyGridScope, Unit> {
    override fun invoke(LazyVGrid: LazyGridScope) {
        // The item count is days.size, so an empty list gives an empty grid.
        LazyVGrid.items(days.size) { i ->
            CampaignDatePickerItem(
                days = days,
                columnScope = columnScope,
                onSelect = onSelect,
                selectedState = selectedState,
                title = title,
                i = i,
            )
        }
    }
}
