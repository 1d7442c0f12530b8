/*
 * Declares the contract for a partner list screen model: the Fetch event, Back and PartnerDetail
 * navigation requests, a single error type, and three flows that an implementation must expose.
 * Screens send inputs through the base class and observe error, navigateTo and partnerList for
 * results.
 */
package com.dalnenia.shkmalls.share.viewmodel.brand.list

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

abstract class PartnerListViewModel: BaseKMMViewModel() {
    sealed interface PartnerListInput : Input.Event {
        object Fetch : PartnerListInput
    }
    sealed interface PartnerListNavigation : Input.Navigation {
        object Back : PartnerListNavigation
        /**
         * Carries the numeric id of the partner the user chose to open.
         */
        data class PartnerDetail(val id: Int) : PartnerListNavigation
    }
    sealed class PartnerListError(message: String) : Output.Error {
        data class Error(val message: String) : PartnerListError(message)
    }

    abstract val error: MutableSharedFlow<PartnerListError>
    abstract val navigateTo: Flow<PartnerListNavigation>

    /**
     * Holds items of unrestricted type, so consumers must cast each element themselves.
     */
    abstract val partnerList: MutableStateFlow<List<Any>>

}
