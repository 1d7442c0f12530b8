/*
 * Wraps a fixed list of time-slot items in a composable that shows RedemptionOptionDrawer with
 * placeholder title and cancel text and no-op callbacks, so the drawer can be rendered without app
 * state.
 */
package com.dalnenia.shkmalls.ui.component.reward.rewardDetail

import androidx.compose.runtime.Composable
import com.dalnenia.shkmalls.ui.component.reward.rewardDetail.RedemptionOptionDrawerItem.RedemptionOptionTimeSlotDrawerItem

class RedemptionOptionDrawerPreviewContent(
    private val items: List<RedemptionOptionTimeSlotDrawerItem>
){
    @Composable
    fun Content(){
        RedemptionOptionDrawer (
            onDismiss = {},
            onClickCollectionAction = {},
            title = "Hello World",
            cancelButtonName = "cancel",
            redemptionList = items
        )
    }
}
