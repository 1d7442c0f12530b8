/*
 * Declares the contract for a merchant content screen's view model. The UI sends ObveNexInput
 * events into the bridge base class, which is typed on these input and navigation families.
 * Implementations answer with ObveNexNavigation targets and publish content through
 * merchantContentList.
 */
package com.dalnenia.shkmalls.share.viewmodel.merchant

import app.config.PersonalisedBanner
import com.dalnenia.shkmalls.share.data.abstract_.Input.Event
import com.dalnenia.shkmalls.share.data.abstract_.Input.Navigation
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMBridgeViewModel
import kotlinx.coroutines.flow.StateFlow

abstract class TenantViewModel:
    BaseKMMBridgeViewModel<
            TenantViewModel.ObveNexInput,
            TenantViewModel.ObveNexNavigation,
            >() {

    interface ObveNexInput: Event {
        data object Fetch : ObveNexInput

        data class ClickContentItem(val item: PersonalisedBanner) : ObveNexInput

        data class ClickProvider(val item: PersonalisedBanner) : ObveNexInput


        data object ClickMyProfile : ObveNexInput

        /**
         * Carries only the banner's position, while the click events carry the whole
         * PersonalisedBanner.
         */
        data class ImpressionBannerAdEvent(val position: Int) : ObveNexInput
    }

    interface ObveNexNavigation: Navigation {
        data object MyProfile : ObveNexNavigation

        data object SignIn : ObveNexNavigation

        data class BrandDetail(val id: Int) : ObveNexNavigation

        data class PribeZa(val id: Int) : ObveNexNavigation
    }

    /**
     * The star projection leaves the element type to implementations, so callers can read values
     * only as Any?.
     */
    abstract val merchantContentList : StateFlow<*>
}
