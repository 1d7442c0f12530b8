/*
 * A coroutine-scoped suspend action that calls FragmentNavigator.navigateToIAM and passes it a
 * newly created FragmentTag.Host each time it runs.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.FragmentTag
import kotlinx.coroutines.CoroutineScope

internal class CampaignIamNavigation : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        FragmentNavigator.navigateToIAM(FragmentTag.Host())
    }
}
