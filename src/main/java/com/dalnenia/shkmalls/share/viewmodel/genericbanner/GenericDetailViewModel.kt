/*
 * Defines the contract for a detail screen's view model. The screen sends GenericDetailInput
 * events, reads its content from state flows, listens for errors on a shared flow and follows
 * GenericDetailNavigation values from navigateTo. Every output is abstract, so a subclass supplies
 * each flow.
 */
package com.dalnenia.shkmalls.share.viewmodel.genericbanner

import kotlinx.datetime.LocalDateTime
import kotlinx.coroutines.flow.Flow
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.logic.DetailType
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

abstract class GenericDetailViewModel() : BaseKMMViewModel() {

    /*** Input ***/
    interface GenericDetailInput : Input.Event {
        /**
         * Fetch names the DetailType to request; ClickCta carries the URL of the call to action.
         */
        data class Fetch(val detailType: DetailType) : GenericDetailInput
        data class ClickCta(val url: String) : GenericDetailInput
    }

    /*** Navigation ***/
    sealed interface GenericDetailNavigation : Input.Navigation {
        /**
         * Each destination except Back carries the URL it opens. Back has no data, so a single
         * object serves every use.
         */
        data class InAppBrowser(val url: String) : GenericDetailNavigation
        data class NativeExternalBrowser(val url: String) : GenericDetailNavigation
        data class BannerImage(val url: String) : GenericDetailNavigation
        object Back : GenericDetailNavigation
    }

    /**
     * @Output: Show Error / Alert
     */
    abstract val error: MutableSharedFlow<Output.Error>

    /**
     * StateFlows keep their latest value for late collectors. Only the dates and CTA fields are
     * nullable, so only they can hold no value.
     */
    abstract val title: MutableStateFlow<String>
    abstract val imageUrlList: MutableStateFlow<List<String>>
    abstract val startDateTime: MutableStateFlow<LocalDateTime?>
    abstract val endDateTime: MutableStateFlow<LocalDateTime?>
    abstract val description: MutableStateFlow<String>
    abstract val ctaTitle: MutableStateFlow<String?>
    abstract val ctaContent: MutableStateFlow<String?>
    abstract val tncLink: MutableStateFlow<String>

    /**
     * @Output: Navigation
     */
    abstract val navigateTo: Flow<GenericDetailNavigation>
}
