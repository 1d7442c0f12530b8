/*
 * Passes the page index held in the shared int state to the optional callback; a null callback
 * does nothing.
 */
package com.dalnenia.shkmalls.ui.component.campaign

import androidx.compose.runtime.MutableIntState

internal class CampaignBannerPageChangeEffect(
    private val onPageChanged: ((Int) -> Unit)?,
    private val currentPageState: MutableIntState
) {
    suspend operator fun invoke() {
        onPageChanged?.invoke(currentPageState.intValue)
    }
}
