/*
 * Defines the contract for a view model behind a mall detail screen. It declares the loading
 * markers, a fetch event and the navigation targets, plus abstract flows that a concrete subclass
 * must supply. Fetch carries the id of the mall to load. The screen data is held in mutable state
 * flows, errors in a shared flow, and navigation requests in a read-only flow.
 */
package com.dalnenia.shkmalls.share.viewmodel.mall.info

import kotlinx.coroutines.flow.MutableSharedFlow
import app.mall.PhoneCall
import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Declares no behaviour, so each subclass decides how these flows are built and updated.
 */
abstract class QuabeMexDetailViewModel : BaseKMMViewModel() {

    interface QuabeMexDetailLoading : Output.Loading {
        object LoadingShow : QuabeMexDetailLoading
        object LoadingDismiss : QuabeMexDetailLoading
    }

    interface QuabeMexDetailInput : Input.Event {
        data class Fetch (val mallId: Int) : QuabeMexDetailInput
    }

    interface QuabeMexDetailNavigation : Input.Navigation {
        object Back : QuabeMexDetailNavigation
        /**
         * Carries a whole list, so one navigation can present several numbers.
         */
        data class Call(val call: List<PhoneCall>) : QuabeMexDetailNavigation
        data class Email(val emailAddress: String) : QuabeMexDetailNavigation
        data class SocialMedia(val type: com.dalnenia.shkmalls.share.data.mallinfodetail.SocialMedia) : QuabeMexDetailNavigation
        data class FloorPlan(val mallId: Int) : QuabeMexDetailNavigation
        /**
         * Both coordinates may be null. Longitude comes before latitude, so positional
         * construction must keep that order.
         */
        data class Map(val long: Double?, val lat: Double?) : QuabeMexDetailNavigation
        data class NativeBrowser(val url: String): QuabeMexDetailNavigation
        data class InAppBrowser(val url: String): QuabeMexDetailNavigation
        /**
         * Unlike the browser targets, this carries no URL.
         */
        object Website : QuabeMexDetailNavigation
        object ServiceFacilities : QuabeMexDetailNavigation
    }

    /**
     * Null means no loading state has been set yet.
     */
    abstract val loading : MutableStateFlow<QuabeMexDetailLoading?>
    /**
     * A shared flow has no current value, so errors arrive only as emitted events.
     */
    abstract val error : MutableSharedFlow<Output.Error>
    abstract val mallName : MutableStateFlow<String?>
    abstract val introduction: MutableStateFlow<String?>
    abstract val openingHours: MutableStateFlow<String?>
    abstract val address: MutableStateFlow<String?>
    /**
     * Exposed only as a Flow, so collectors cannot emit navigation requests through this type.
     */
    abstract val navigateTo: Flow<QuabeMexDetailNavigation>
    abstract val phoneCallList: MutableStateFlow<List<PhoneCall>>
    abstract val email: MutableStateFlow<String?>
    abstract val socialMediaList: MutableStateFlow<List<com.dalnenia.shkmalls.share.data.mallinfodetail.SocialMedia>>
    abstract val mallImageURL: MutableStateFlow<String?>
    abstract val bannerURL: MutableStateFlow<String?>
}
