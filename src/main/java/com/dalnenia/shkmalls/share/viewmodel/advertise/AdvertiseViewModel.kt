/*
 * Declares what an advertisement view model must provide: a shared flow of advertisements and the
 * input events for an ad click and a popup impression.
 */
package com.dalnenia.shkmalls.share.viewmodel.advertise

import com.dalnenia.shkmalls.share.data.abstract_.Input.Event
import com.dalnenia.shkmalls.share.data.home.Advertisement
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import kotlinx.coroutines.flow.SharedFlow

abstract class AdvertiseViewModel : BaseKMMViewModel() {
    abstract val hasAdvertisement: SharedFlow<Advertisement>

    interface AdvertiseInput : Event {
        data class ClickAdvertise(val advertisement: Advertisement) : AdvertiseInput
        data object ImpressionPopupAdEvent : AdvertiseInput
    }
}
