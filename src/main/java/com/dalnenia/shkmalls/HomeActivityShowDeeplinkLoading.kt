/*
 * On LoadingShow, adds the shared loading fragment over the activity's content view; on any other
 * state, asks it to dismiss. The pendingShow flag is set right after the add, so repeated
 * LoadingShow events do not add it again while that flag or isAdded is true.
 */
package com.dalnenia.shkmalls

import com.dalnenia.shkmalls.fragment.common.CommonLoadingFragment
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel

internal fun showDeeplinkLoading(
    loading: DeeplinkViewModel.DeeplinkLoading,
    loadingDialog: CommonLoadingFragment,
    hostActivity: HomeActivity,
) {
    if (loading == DeeplinkViewModel.DeeplinkLoading.LoadingShow) {
        val fragmentManager = hostActivity.supportFragmentManager
        // The activity is read from the last attached fragment, so nothing is shown when no
        // fragments are attached.
        val lastFragment = fragmentManager.fragments.lastOrNull()
        val activity = lastFragment?.activity
        if (activity != null &&
            !activity.isFinishing &&
            !activity.isDestroyed &&
            !loadingDialog.pendingShow &&
            !loadingDialog.isAdded &&
            !fragmentManager.isDestroyed
        ) {
            // commitAllowingStateLoss lets the add proceed even if state was already saved.
            fragmentManager.beginTransaction().add(android.R.id.content, loadingDialog, "common_loading").commitAllowingStateLoss()
            loadingDialog.pendingShow = true
        }
    } else {
        loadingDialog.dismissPendingDialog(hostActivity.supportFragmentManager)
    }
}
