/*
 * Collects deeplink loading states and shows or dismisses the shared loading dialog on the main
 * thread. States that arrive while the activity is below STARTED are dropped, not queued.
 */
package com.dalnenia.shkmalls

import androidx.lifecycle.Lifecycle
import com.dalnenia.shkmalls.fragment.common.CommonLoadingFragment
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class HomeActivityDeeplinkLoadingCollector(
    private val activity: HomeActivity,
    private val loadingDialog: CommonLoadingFragment,
) : FlowCollector<DeeplinkViewModel.DeeplinkLoading> {
    override suspend fun emit(value: DeeplinkViewModel.DeeplinkLoading) {
        if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            // Fragment transactions need the main thread, whatever dispatcher the collector runs
            // on.
            withContext(Dispatchers.Main) {
                showDeeplinkLoading(value, loadingDialog, activity)
            }
        }
    }
}
