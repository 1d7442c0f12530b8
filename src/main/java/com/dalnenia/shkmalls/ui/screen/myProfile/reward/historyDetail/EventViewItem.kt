/*
 * Draws a divider above the start and end times of a reward history event, shown full width and in
 * the given locale or in English when none is given.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward.historyDetail

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dalnenia.shkmalls.ui.base.GenericDivider
import com.dalnenia.shkmalls.ui.component.myProfile.reward.MyRewardHistoryDetailEventView
import kotlinx.datetime.LocalDateTime
import java.util.Locale

/**
 * A null locale becomes Locale.ENGLISH at the call below, so the view never receives null.
 */
@Composable
internal fun EventViewItem(
    startTime: LocalDateTime,
    endTime: LocalDateTime,
    locale: Locale?
) {
    GenericDivider()
    MyRewardHistoryDetailEventView(
        modifier = Modifier.fillMaxWidth(),
        startTime = startTime,
        endTime = endTime,
        locale = locale ?: Locale.ENGLISH
    )
}
