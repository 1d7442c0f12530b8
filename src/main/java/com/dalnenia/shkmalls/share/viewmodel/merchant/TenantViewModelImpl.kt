/*
 * Turns input events from the tenant banner screen into work: fetching the banner list, logging
 * click and impression analytics, and opening deeplinks or navigating. Each input type is filtered
 * out of the shared inputEvents flow into its own pipeline. Each pipeline is launched in
 * scopeHolder while the properties initialise, so all of them are listening once construction
 * ends. The banner list lives in TenantLogic's tenantList state, which the exposed content list
 * and the click and impression handlers all read. Every pipeline except the impression one passes
 * through throttleFirst(1000L).
 */
package com.dalnenia.shkmalls.share.viewmodel.merchant

import app.config.BannerCategory
import app.config.BannerRedirectKind
import app.config.PersonalisedBanner
import com.dalnenia.shkmalls.share.data.deeplink.GenerateRedirectLoginDeeplink
import com.dalnenia.shkmalls.share.data.home.ProviderType
import com.dalnenia.shkmalls.share.extension.onEachScope
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.helper.firebase.TenantEvent
import com.dalnenia.shkmalls.share.logic.obvenex.TenantLogic
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.merchant.TenantViewModel.ObveNexInput
import com.dalnenia.shkmalls.share.viewmodel.merchant.TenantViewModel.ObveNexNavigation
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import org.koin.core.component.get
import org.koin.core.component.inject

class TenantViewModelImpl : TenantViewModel() {

    private val tenantLogic: TenantLogic by inject()

    /**
     * Returns TenantLogic's own StateFlow, so whatever fetchList stores there is what observers of
     * merchantContentList see.
     */
    override val merchantContentList: StateFlow<List<PersonalisedBanner>>
        get() = tenantLogic.tenantList

    /**
     * Runs fetchList inside loadingPageScope tagged "fetchList" on ioDispatcher, and the doCatch
     * block emits any caught exception.
     */
    private val fetchJob = inputEvents
        .filterIsInstance<ObveNexInput.Fetch>()
        .throttleFirst(1000L)
        .loadingPageScope(
            tag = "fetchList",
            doCatch = { e ->
                emit(e)
            }
        ) {
            tenantLogic.fetchList()
        }
        .flowOn(ioDispatcher)
        .launchIn(scopeHolder)

    private val clickItemJob = inputEvents
        .filterIsInstance<ObveNexInput.ClickContentItem>()
        .throttleFirst(1000L)
        .onEachScope { item ->
            val bannerId = item.item.id
            // The analytics position is 1-based. indexOfFirst gives -1 when the id is no longer in
            // the list, so a missing banner reports 0 and the first banner reports 1.
            val position =
                tenantLogic.tenantList.value.indexOfFirst { it.id == bannerId } + 1

            sendEventWithLogin(
                TenantEvent.ClickTenantBanner(
                    position = position,
                    bannerName = item.item.content,
                    bannerId = bannerId,
                    bannerType = item.item.extensions.type.name
                )
            )
        }
        .map {
            // Only EARN_CAMPAIGN_BANNER items produce a link. Every other type is logged through
            // errorMapper and mapped to null, which filterNotNull removes, so no deeplink is
            // handled for them.
            when (it.item.extensions.type) {
                BannerCategory.EARN_CAMPAIGN_BANNER -> {
                    when (it.item.extensions.redirectionType) {
                        BannerRedirectKind.DETAIL_PAGE ->
                            GenerateRedirectLoginDeeplink.CampaignBannerDetailPageDeepLink(it.item.id)
                                .buildUri()

                        // When redirectLink is null the safe call yields null, and the click ends
                        // at filterNotNull without opening anything.
                        BannerRedirectKind.REDIRECT_PAGE ->
                            it.item.extensions.redirectLink?.run {
                                GenerateRedirectLoginDeeplink.CampaignBannerRedirectPageDeepLink(this)
                                    .buildUri()
                            }

                        // FIREWORK passes the stored redirectLink on unchanged instead of wrapping
                        // it in a generated login deeplink.
                        BannerRedirectKind.FIREWORK -> {
                            it.item.extensions.redirectLink
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                }

                else -> {
                    errorMapper.d(screenName, "un except banner type")
                    null
                }
            }
        }
        .filterNotNull()
        .onEach {
            (get<DeeplinkViewModel>() as DeeplinkViewModelImpl).createInput(
                DeeplinkViewModel.DeeplinkInput.HandleDeeplink(it, true)
            )
        }
        .launchIn(scopeHolder)


    private val clickProviderJob = inputEvents
        .filterIsInstance<ObveNexInput.ClickProvider>()
        .throttleFirst(1000L)
        .onEach {
            // Brand providers always navigate to BrandDetail, while Mall providers are checked
            // against the id below first.
            val provider = it.item.extensions
            val providerType = provider.providerType
            val providerId = provider.providerId
            when (providerType) {
                ProviderType.Brand -> navigate(ObveNexNavigation.BrandDetail(providerId))
                ProviderType.Mall -> {
                    // a mall id of 0 is not navigable
                    if (providerId != 0)
                        navigate(ObveNexNavigation.PribeZa(providerId))
                }
            }
        }
        .launchIn(scopeHolder)


    private val clickMyProfileJob = inputEvents
        .filterIsInstance<ObveNexInput.ClickMyProfile>()
        .throttleFirst(1000L)
        .onEach {
            // The login check runs at click time, so the same button leads to MyProfile or SignIn
            // depending on the current session.
            if (tenantLogic.userLogic.isLoggedIn()) {
                navigate(ObveNexNavigation.MyProfile)
            } else {
                navigate(ObveNexNavigation.SignIn)
            }
        }
        .launchIn(scopeHolder)

    /**
     * Here event.position is used directly as a 0-based index, unlike the 1-based click position.
     * An index outside the current list gives null from getOrNull, and nothing is logged. This
     * pipeline is not throttled, so every impression event is looked up.
     */
    private val impressionGAEventJob = inputEvents
        .filterIsInstance<ObveNexInput.ImpressionBannerAdEvent>()
        .onEachScope { event ->
            tenantLogic.tenantList.value
                .getOrNull(event.position)
                ?.run {
                    logImpressionEventWithLoginStatus(
                        TenantEvent.ImpressionTenantBanner(
                            position = event.position,
                            bannerName = content,
                            bannerId = id,
                            bannerType = extensions.type.name
                        ),
                        id.toString()
                    )
                }
        }
        .flowOn(ioDispatcher)
        .launchIn(scopeHolder)

}
