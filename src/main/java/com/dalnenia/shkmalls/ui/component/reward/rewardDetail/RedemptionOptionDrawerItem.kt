/*
 * Sealed hierarchy of drawer choices (time slot, date, location), each passing its name up as the
 * shared label; only the date variant uses an Int id.
 */
package com.dalnenia.shkmalls.ui.component.reward.rewardDetail

sealed class RedemptionOptionDrawerItem(val label: String) {
    data class RedemptionOptionTimeSlotDrawerItem(val id: String, val name: String) :
        RedemptionOptionDrawerItem(name)

    data class RedemptionOptionDateDrawerItem(val id: Int, val name: String) :
        RedemptionOptionDrawerItem(name)

    data class RedemptionOptionLocationDrawerItem(
        val id: String,
        val name: String
    ) : RedemptionOptionDrawerItem(name)
}
