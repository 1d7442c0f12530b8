/*
 * Holds the current rewards mode as Compose state, so any change recomposes its readers.
 */
package com.dalnenia.shkmalls.ui.component.campaign

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.setValue

class AllCampaignRewardsState(state: CampaignRewardsMode) {
    companion object {
        /**
         * Saves the mode as a one-element list, and restore casts element 0 back. The mode must be
         * a type the saveable registry can store.
         */
        val Saver: Saver<AllCampaignRewardsState, *> = listSaver(
            save = { listOf(it.state) },
            restore = {
                AllCampaignRewardsState(state = it[0] as CampaignRewardsMode)
            })

    }

    var state by mutableStateOf(state)
}
