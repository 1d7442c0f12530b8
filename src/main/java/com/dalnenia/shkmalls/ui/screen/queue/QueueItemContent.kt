/*
 * Renders one pax group row of the queue detail list, passing its group size, current queue number
 * and next call to PaxItemView, then a divider so consecutive groups are separated.
 */
package com.dalnenia.shkmalls.ui.screen.queue

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.queue.PaxGroup
import com.dalnenia.shkmalls.ui.base.GenericDivider
import com.dalnenia.shkmalls.ui.component.queue.detail.PaxItemView

@Composable
internal fun QueueItemContent(item: PaxGroup) {
    PaxItemView(
        modifier = Modifier.fillMaxWidth(),
        paxPeople = item.groupPeople,
        currentCall = item.currentQueue,
        nextCall = item.nextCall,
    )
    GenericDivider()
}
