/*
 * Shows an advertisement popup from the main fragment and wires its dismiss and click callbacks
 * back to that fragment.
 */
package com.dalnenia.shkmalls.fragment

import com.dalnenia.shkmalls.HomeActivity
import com.dalnenia.shkmalls.fragment.common.PopAdvertisementFragment
import com.dalnenia.shkmalls.share.data.home.Advertisement

internal suspend fun MainV2Fragment.showAdvertisement(ad: Advertisement) {
    PopAdvertisementFragment().apply {
        adState.value = ad
        // Both callbacks and adState are set before the dialog is passed on, and a host that is
        // not a HomeActivity skips showing it.
        dismissCallback = FragmentClickAction(this@showAdvertisement, 1)
        adCallback = ClickAdvertiseHandler(this@showAdvertisement, ad)
        (this@showAdvertisement.activity as? HomeActivity)?.safeShowDialog(this)
    }
}
