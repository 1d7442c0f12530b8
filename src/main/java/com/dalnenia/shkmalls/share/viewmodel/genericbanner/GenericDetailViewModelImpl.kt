/*
 * Loads one banner-style detail screen and logs its analytics events, as a view model that splits
 * shared flows by subtype. UI events from createInput go into a replaying input stream and
 * navigation requests from navigate go into a navigation stream. A Fetch input loads the banner
 * through GenericDetailLogic and spreads the result across the public state flows. Separate
 * collectors then read those flows, together with the stored detail type, to build campaign and
 * mall-news analytics events. A CTA click also hands its URL to the injected deeplink view model.
 */
package com.dalnenia.shkmalls.share.viewmodel.genericbanner

import com.dalnenia.shkmalls.share.data.abstract_.Input
import androidx.lifecycle.viewModelScope
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.extension.EpochSeconds
import com.dalnenia.shkmalls.share.extension.formatEpochDate
import com.dalnenia.shkmalls.share.extension.onEachScope
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.helper.firebase.EarnPointEvent
import com.dalnenia.shkmalls.share.helper.firebase.MallPageEvent
import com.dalnenia.shkmalls.share.logic.DetailType
import com.dalnenia.shkmalls.share.logic.GenericDetailLogic
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModelImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDateTime
import org.koin.core.component.inject

class GenericDetailViewModelImpl: GenericDetailViewModel() {

    private val logic: GenericDetailLogic by inject()

    private val navigations: MutableSharedFlow<GenericDetailNavigation> = MutableSharedFlow()
    /**
     * With replay = 1, any collector that starts later still receives the most recent input, such
     * as the last Fetch.
     */
    private val inputs: MutableSharedFlow<GenericDetailInput> = MutableSharedFlow(replay = 1)

    /**
     * Fetch failures are emitted here as Output.Error values built from the "fetchGenericDetail"
     * tag and the caught error.
     */
    override val error: MutableSharedFlow<Output.Error> = MutableSharedFlow()
    override val navigateTo: Flow<GenericDetailNavigation> = navigations

    override val imageUrlList: MutableStateFlow<List<String>> = MutableStateFlow(emptyList())
    override val title: MutableStateFlow<String> = MutableStateFlow("")
    override val startDateTime: MutableStateFlow<LocalDateTime?> = MutableStateFlow(null)
    override val endDateTime: MutableStateFlow<LocalDateTime?> = MutableStateFlow(null)
    override val description: MutableStateFlow<String> = MutableStateFlow("")
    override val tncLink: MutableStateFlow<String> = MutableStateFlow("")
    override val ctaTitle: MutableStateFlow<String?> = MutableStateFlow(null)
    override val ctaContent: MutableStateFlow<String?> = MutableStateFlow(null)
    /**
     * Set before the banner request is made, so the Back, image, text-link and CTA handlers can
     * check the type even when the request fails.
     */
    private val _detailType: MutableStateFlow<DetailType?> = MutableStateFlow(null)
    /**
     * Holds the mall name for the mall-news screen event; it is null when the name could not be
     * resolved.
     */
    private val _mallName: MutableStateFlow<String?> = MutableStateFlow(null)

    private val deeplinkViewModel: DeeplinkViewModel by inject()

    override fun createInput(input: Input.Event) {
        // The cast throws if the event is not a GenericDetailInput, so only this screen's inputs
        // can be passed in.
        input as GenericDetailInput
        viewModelScope.launch(mainDispatcher) { inputs.emit(input) }
    }

    /**
     * Each request is emitted to navigateTo and also to the analytics collectors below that filter
     * by navigation subtype.
     */
    override fun navigate(request: Input.Navigation) {
        request as GenericDetailNavigation
        viewModelScope.launch(mainDispatcher) { navigations.emit(request) }
    }

    /**
     * Only Fetch inputs start a load, and the load runs inside loadingPageScope with defaultTag
     * and the error handler below.
     */
    private val _fetchJob = inputs
        .filterIsInstance<GenericDetailInput.Fetch>()
        .loadingPageScope(
            defaultTag,
            {
                error.emit(
                    toOutputErrorWithMessage(
                        "fetchGenericDetail",
                        it
                    )
                )
            }
        ) { fetch ->
            _detailType.emit(fetch.detailType)
            // The detail type is paired with the fetched data so the later steps can branch on it
            // without reading _detailType again.
            fetch.detailType to logic.fetchDetailBanner(fetch.detailType)
        }
        .onEach { (detailType, data) ->
            imageUrlList.emit(data.imageUrlList)
            title.emit(data.title)
            startDateTime.emit(data.startDateTime)
            endDateTime.emit(data.endDateTime)
            description.emit(data.description)
            tncLink.emit(data.tncLink)
            ctaTitle.emit(data.ctaTitle)
            ctaContent.emit(data.ctaContent)

            // Only CampaignDetail and MallNews need extra work here; the other four types just
            // display the data.
            when(detailType) {
                is DetailType.CampaignDetail -> {
                    // A null end date becomes an empty expiryDate; otherwise it is converted to
                    // epoch seconds and formatted by formatEpochDate.
                    val endDateTime = data.endDateTime?.EpochSeconds()?.formatEpochDate() ?: ""
                    EarnPointEvent.EarnCampaignDetailScreenOpen(
                        bannerName = data.title,
                        expiryDate = endDateTime
                    ).sendEventWithLogin()
                }
                is DetailType.MallNews -> {
                    try {
                        // If the mall name cannot be fetched, _mallName is cleared, so the screen
                        // event sends "" rather than an earlier banner's mall.
                        _mallName.emit(detailType.mallName ?: logic.fetchMallName(detailType.mallId))
                    } catch (e: Exception) {
                        _mallName.emit(null)
                    }
                }
                is DetailType.HomePromotion,
                is DetailType.PartnerNews,
                is DetailType.PointPromotionBanner,
                is DetailType.YearRoundOffer -> {}
            }
        }
        .onEachScope {
            // This step runs after the previous onEach has emitted every field, so the values it
            // reads come from this fetch.
            val detailType = it.first
            if (detailType is DetailType.MallNews) {
                // hasCTA is true only when ctaTitle is neither null nor blank, and a null mall
                // name is sent as "".
                MallPageEvent.MallNewPageScreenOpen(
                    newsId = detailType.id.toString(),
                    mallName = _mallName.value ?: "",
                    newsTitle = title.value,
                    imageCount = imageUrlList.value.size,
                    hasCTA = !ctaTitle.value.isNullOrBlank()
                ).sendEventWithLogin()
            }
        }
        .flowOn(ioDispatcher)
        .launchIn(viewModelScope)

    /**
     * Back taps go through throttleFirst(1000), and an event is logged only when the loaded banner
     * is a CampaignDetail.
     */
    private val gaBackEvent = navigations
        .filterIsInstance<GenericDetailNavigation.Back>()
        .throttleFirst(1000)
        .onEach {
            // The banner name and expiry date come from the current state flows, so they are empty
            // until a fetch has filled them.
            if (_detailType.value is DetailType.CampaignDetail) {
                val endDateTime = endDateTime.value?.EpochSeconds()?.formatEpochDate() ?: ""
                EarnPointEvent.EarnCampaignDetailClickBackButton(
                    bannerName = title.value,
                    expiryDate = endDateTime,
                ).sendEventWithLogin()
            }
        }
        .launchIn(viewModelScope)

    /**
     * Works like the Back handler but logs a click on the banner image.
     */
    private val gaClickImageEvent = navigations
        .filterIsInstance<GenericDetailNavigation.BannerImage>()
        .throttleFirst(1000)
        .onEach {
            if (_detailType.value is DetailType.CampaignDetail) {
                val endDateTime = endDateTime.value?.EpochSeconds()?.formatEpochDate() ?: ""
                EarnPointEvent.EarnCampaignDetailClickImage(
                    bannerName = title.value,
                    expiryDate = endDateTime,
                ).sendEventWithLogin()
            }
        }
        .launchIn(viewModelScope)

    /**
     * Logs a text-link click when a NativeExternalBrowser navigation arrives for a campaign
     * banner.
     */
    private val gaClickTextLinkEvent = navigations
        .filterIsInstance<GenericDetailNavigation.NativeExternalBrowser>()
        .throttleFirst(1000)
        .onEach {
            if (_detailType.value is DetailType.CampaignDetail) {
                val endDateTime = endDateTime.value?.EpochSeconds()?.formatEpochDate() ?: ""
                EarnPointEvent.EarnCampaignDetailClickTextLink(
                    bannerName = title.value,
                    expiryDate = endDateTime,
                ).sendEventWithLogin()
            }
        }
        .launchIn(viewModelScope)

    /**
     * CTA clicks are throttled first, then logged as an analytics event, and then the deeplink is
     * handed off, in that order.
     */
    private val gaClickCTAEvent = this.inputs
        .filterIsInstance<GenericDetailInput.ClickCta>()
        .throttleFirst(1000)
        .onEach {
            if (_detailType.value is DetailType.CampaignDetail) {
                val endDateTime = endDateTime.value?.EpochSeconds()?.formatEpochDate() ?: ""
                EarnPointEvent.EarnCampaignDetailClickCTA(
                    bannerName = title.value,
                    expiryDate = endDateTime,
                ).sendEventWithLogin()
            }
        }
        .onEach { clickCta ->
            (deeplinkViewModel as DeeplinkViewModelImpl).let {
                // The CTA URL is passed to the deeplink view model as a HandleDeeplink input,
                // whatever the detail type.
                it.createInput(DeeplinkViewModel.DeeplinkInput.HandleDeeplink(
                    link = clickCta.url
                ))
            }
        }.launchIn(viewModelScope)
}
