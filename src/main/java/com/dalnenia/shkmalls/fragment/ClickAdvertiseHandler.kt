/*
 * Forwards a click on the captured advertisement to the advertise view model as a ClickAdvertise
 * input, ignoring the string argument it receives.
 */
package com.dalnenia.shkmalls.fragment

import com.dalnenia.shkmalls.share.data.home.Advertisement
import com.dalnenia.shkmalls.share.viewmodel.advertise.AdvertiseViewModel

class ClickAdvertiseHandler(
    private val fragment: MainV2Fragment,
    private val ad: Advertisement
) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.viewModel.advertiseViewModel
            .createInput(
                AdvertiseViewModel.AdvertiseInput.ClickAdvertise(
                    ad
                )
            )
    }
}
