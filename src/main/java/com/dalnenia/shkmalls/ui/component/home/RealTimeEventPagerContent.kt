/*
 * Renders one page of a real-time event pager. It turns the pager page into an index into events,
 * then draws the view that matches the event's type. With one page or fewer, each view is told to
 * center its content. NonParking events draw nothing.
 */
package com.dalnenia.shkmalls.ui.component.home

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dalnenia.shkmalls.extensions.floorMod
import com.dalnenia.shkmalls.share.data.pribeza.RealTimeEvent
import app.theme.Dimens

@Composable
fun PagerScope.RealTimeEventPagerContent(
    page: Int,
    pageOffset: Int,
    pageCount: Int,
    events: List<RealTimeEvent>?,
    onEventClick: (RealTimeEvent) -> Unit,
) {
    // Map the pager's page to an index in the event list
    val correctPage = (page - pageOffset).floorMod(pageCount)
    // When events is null, this page ends here and nothing is drawn.
    val event = events?.get(correctPage) ?: return
    val paddingModifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = Dimens.ContentPadding)

    // Each click lambda passes its own event back to onEventClick, so the caller receives the
    // exact event that was tapped.
    when (event) {
        is RealTimeEvent.Park.NonParking -> Unit
        is RealTimeEvent.Park.Parking -> ParkingView(
            modifier = paddingModifier,
            onClickParking = {
                onEventClick(event)
            },
            centerText = pageCount <= 1,
            data = event
        )
        is RealTimeEvent.Queueing -> QueueingView(
            modifier = paddingModifier,
            onClickAction = {
                onEventClick(event)
            },
            alignCenter = pageCount <= 1,
            queueing = event
        )
        is RealTimeEvent.RewardQueueing -> RewardQueueingView(
            modifier = paddingModifier,
            onClickAction = {
                onEventClick(event)
            },
            centered = pageCount <= 1,
            queueing = event
        )
    }
}
