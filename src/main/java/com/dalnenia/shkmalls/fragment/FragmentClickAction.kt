/*
 * Runs one of three click or view jobs for a fragment, chosen by the kind given at construction.
 * The fragment is cast to MainV2Fragment for kinds 0 and 1 and to BaseFragment for any other kind.
 * A fragment of the wrong type therefore fails with a ClassCastException when the action is
 * invoked, not when it is built.
 */
package com.dalnenia.shkmalls.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.dalnenia.shkmalls.share.helper.firebase.HomeV2Event
import com.dalnenia.shkmalls.share.viewmodel.advertise.AdvertiseViewModel
import com.dalnenia.shkmalls.share.viewmodel.myprofile.user.UserHelper
import com.dalnenia.shkmalls.utils.AnalyticsAction
import com.dalnenia.shkmalls.utils.trackGuestAction
import kotlinx.coroutines.launch

// kind 0: hot key click, 1: popup ad impression, otherwise the base fragment's view job
class FragmentClickAction(private val fragment: Fragment, private val kind: Int) : () -> Unit {
    override operator fun invoke() {
        when (kind) {
            0 -> {
                AnalyticsAction.CLICK_HOTKEY.trackGuestAction()
                val f = fragment as MainV2Fragment
                f.firebaseHelper.value.logEventWithParams(
                    HomeV2Event.Companion.HomeClickHotKeyIcon
                )
                // Every user's hot key tap is tracked and logged first, and login state then
                // decides which of the two setup jobs runs on the fragment's lifecycle scope.
                if (UserHelper.userViewModel.isUserLoggedIn) {
                    f.lifecycleScope.launch { f.setupHotKeyViewLaunch() }
                } else {
                    f.lifecycleScope.launch { f.setupHotKeyViewIamLaunch() }
                }
            }
            1 -> {
                val vm = (fragment as MainV2Fragment).viewModel
                vm.advertiseViewModel.createInput(
                    AdvertiseViewModel.AdvertiseInput.ImpressionPopupAdEvent
                )
            }
            else -> {
                val f = fragment as BaseFragment
                f.lifecycleScope.launch { f.sharedViewModel.clearMemberIdPage() }
            }
        }
    }
}
