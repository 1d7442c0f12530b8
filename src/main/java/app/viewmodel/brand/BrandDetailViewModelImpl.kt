/*
 * Handles user actions on a brand detail screen by turning them into navigation, deeplink handling
 * or analytics events. Every deeplink path casts campaignState.value to CampaignStateImpl and
 * passes the URL to handleAction in a HandleDeeplinkEvent with false. The analytics helpers read
 * category, partnerName and favorite at the moment they are called. Account linking is a chain:
 * the source yields the router string, the fetcher checks login and emits it, the error handler
 * reports login failures, and the navigator picks the browser.
 */
package app.viewmodel.brand

import app.advertise.PartnerNews
import app.analytics4.ShopPartnerBrandEvent
import app.campaign.state.CampaignState
import app.campaign.state.CampaignStateImpl
import app.config3.BuildConfig
import app.config3.Language
import app.config3.RedirectionType
import app.logic.ContentItem
import app.network.urlBuilderOf
import app.url.HttpUrlBuilder
import kotlinx.coroutines.flow.FlowCollector
import userdata.RequireLoginException

class BrandDetailViewModelImpl {

    /**
     * Replaces the whole coupon list with the given list rather than merging into it.
     */
    private suspend fun rewardFetchJob(list: List<ContentItem>) {
        couponList.value = list
    }

    private suspend fun offerBannerClickHandler(event: Intent2.LoadInitial) {
        // Does nothing while errorMessage holds null. NONE opens the generic detail page for
        // offerId, and INTERNAL_DEEPLINK forwards deeplinkUrl as a deeplink.
        val offerBanner = errorMessage.value ?: return
        when (offerBanner.bannerType) {
            OfferBannerType.NONE -> navigate(Navigation.GenericDetail(ContentItem.YearRoundOffer(offerBanner.offerId)))
            // The cast throws if campaignState holds any other CampaignState implementation.
            OfferBannerType.INTERNAL_DEEPLINK -> (campaignState.value as CampaignStateImpl).handleAction(
                CampaignState.DeeplinkEvent.HandleDeeplinkEvent(offerBanner.deeplinkUrl, false)
            )
        }
    }

    /**
     * Returns the first news item whose partnerNewsId equals the event id, or null when none
     * matches.
     */
    private suspend fun partnerNewBannerFinder(event: Intent2.ClickPartnerNewBanner): PartnerNews? =
        language.value.find { it.partnerNewsId == event.id }

    private suspend fun partnerNewBannerRouter(item: PartnerNews) {
        when (item.redirectionType) {
            RedirectionType.REDIRECT_PAGE -> (campaignState.value as CampaignStateImpl).handleAction(
                CampaignState.DeeplinkEvent.HandleDeeplinkEvent(item.newsContentUrl, false)
            )
            RedirectionType.DETAIL_PAGE -> navigate(Navigation.GenericDetail(ContentItem.PartnerNews(item.partnerNewsId)))
        }
    }

    private suspend fun telneRaUrlBuilder(event: Intent2.ClickTelneRa): String {
        val url = event.item.newsContentUrl
        // The result has a custom scheme and the pointconversiondetail host, and the news content
        // URL is carried in the url query parameter.
        return HttpUrlBuilder().also {
            it.scheme = "openMallApp"
            it.host("pointconversiondetail")
            it.addQueryParameter("url", url)
        }.toString()
    }

    private suspend fun telneRaOpener(endpoint: String) {
        (campaignState.value as CampaignStateImpl).handleAction(
            CampaignState.DeeplinkEvent.HandleDeeplinkEvent(endpoint, false)
        )
    }

    private suspend fun telneRaSubmitter() {
        val category = category.value
        val partnerName = partnerName.value
        val isSpecialBrand = favorite.value
        dispatch(
            ShopPartnerBrandEvent.PartnerDetailClickTelneRa(
                category,
                partnerName,
                isSpecialBrand
            )
        )
    }

    /**
     * The event is ignored and the router string is returned unchanged.
     */
    private suspend fun linkAccountSource(
        event: Intent2.Retry,
        router: String,
    ): String? =
        router

    private suspend fun linkAccountFetcher(collector: FlowCollector<String>, endpoint: String) {
        // The emit runs only if requireLogin returns without throwing.
        appServices().userLogic.requireLogin()
        collector.emit(endpoint)
    }

    private suspend fun linkAccountErrorHandler(err: Throwable) {
        // Only a RequireLoginException is reported; any other error is dropped here.
        if (err is RequireLoginException) {
            refreshRequests.emit(Failure.RequireLoginError(err.message))
        }
    }

    private suspend fun linkAccountNavigator(promoInfo: String) {
        val services = appServices()
        services.getKoin().get<BuildConfig>()
        var url: String? = null
        // Only the mall with this fixed id gets the in-app browser page with a lang parameter.
        // Every other mall, and the case with no current mall, opens promoInfo in the external
        // browser.
        if (services.currentMall()?.mallId == 1874 && services.currentMall()?.mallId != null) {
            // Uses the TC language code when no language has been chosen.
            val languageQuery = services.languageDataStore.languageFlow.value?.code() ?: Language.TC.code()
            url = urlBuilderOf("https://api.mall.example/vip-queuing/oneclick/index.html")
                .also {
                    it.addQueryParameter("lang", languageQuery)
                }.toString()
        }
        if (url != null) {
            navigate(Navigation.InAppBrowserWithRedirect(url))
        } else {
            navigate(Navigation.ExternalBrowser(promoInfo))
        }
    }

    private suspend fun backGaTracker() {
        // The back-button event is sent only while expanded is true.
        if (expanded.value) {
            dispatch(ShopPartnerBrandEvent.PartnerDetailClickBackButton(category.value, partnerName.value, favorite.value))
        }
    }

    private suspend fun partnerLinkGaTracker() {
        dispatch(ShopPartnerBrandEvent.PartnerDetailClickLinkNow(category.value, partnerName.value))
    }

    private suspend fun partnerNewsGaTracker(event: Intent2.ClickPartnerNewBanner) {
        val partnerName = partnerName.value
        val category = category.value
        val isSpecial = favorite.value
        val newsList = language.value
        val partnerNews = newsList.find { event.id == it.partnerNewsId }
        val title = partnerNews?.partnerTitle ?: ""
        // The reported position is one-based, so a match at index 2 is sent as 3. With no match,
        // indexOf(null) returns -1, so 0 is sent and the title is empty.
        val index = newsList.indexOf(newsList.find { event.id == it.partnerNewsId })
        dispatch(
            ShopPartnerBrandEvent.PartnerDetailClickNews(
                index + 1,
                category,
                partnerName,
                title,
                isSpecial
            )
        )
    }
}
