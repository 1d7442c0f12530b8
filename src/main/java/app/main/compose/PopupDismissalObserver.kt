/*
 * Dismisses the advertisement popup and the VIP tutorial when each is found under its tag with the
 * expected type, then clears the router's dismissal request.
 */
package app.main.compose

import app.dialogs.AdvertisementPopupFragment
import app.dialogs.VipTutorialFragment
import com.dalnenia.shkmalls.fragment.MainV2Fragment

/** Dismiss any popup fragments still present in the activity FragmentManager. */
class PopupDismissalObserver(private val fragment: MainV2Fragment) {
    suspend operator fun invoke() {
        (fragment.activityFragmentManager.findFragmentByTag("tag_popup_advertisement"))?.let { fragment ->
            if (fragment is AdvertisementPopupFragment) fragment.dismissIfPending(fragmentManager = this.fragment.activityFragmentManager)
        }
        (fragment.activityFragmentManager.findFragmentByTag("tag_vip_tutorial"))?.let { fragment ->
            if (fragment is VipTutorialFragment) fragment.dismissIfPending(fragmentManager = this.fragment.activityFragmentManager)
        }

        // The flag is reset even when neither popup was present, so the request counts as handled
        // either way.
        fragment.routerViewModel.popupDismissRequested.value = false
    }
}
