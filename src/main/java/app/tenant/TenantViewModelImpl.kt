/*
 * Turns UI events from the shared events flow into work on the injected ObveNexLogic: fetching the
 * banner list, logging banner clicks and impressions, opening deeplinks and navigating. Each event
 * type gets its own pipeline, and every pipeline is launched in the scope from scopeHolder as soon
 * as the object is built. The banner list that the click and impression handlers read is the same
 * StateFlow exposed through eventFlow, so positions refer to the list currently shown.
 */
package app.tenant

import app.advertise.SectionKind
import app.analytics4.TenantBannerEvent
import app.campaign.state.DeeplinkViewModel.DeeplinkEvents
import app.config3.BannerType
import app.config3.PersonalisedBanner2
import app.config3.RedirectionType
import app.coroutines.doOnEach
import app.coroutines.scopeOf
import app.coroutines.throttleFirst
import app.links.LinkNavigator
import app.url.DeeplinkUrl
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import org.koin.core.component.inject
import obvenex.logic.ObveNexLogic

class TenantViewModelImpl : NavigationViewModel() {

    override fun eventFlow(): StateFlow<List<PersonalisedBanner2>> = getTenantViewModel().banners

    /**
     * Resolved lazily under synchronization, so the first caller of getTenantViewModel, whether
     * eventFlow or an init pipeline, creates the single shared instance.
     */
    private val viewModel: Lazy<ObveNexLogic> = inject<ObveNexLogic>(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    fun getTenantViewModel(): ObveNexLogic {
        return viewModel.value
    }

    init {
        // support fetch request filter
        processCall(
            events.filterIsInstance<FetchListEvent>().throttleFirst(1000L),
            "fetchList",
            {
                // process exception log propagate
                processBridgeError(it)
            },
            {
                // process item logic
                getTenantViewModel().fetchList()
            }
        ).flowOn(getIoRepository()).launchIn(scopeOf(scopeHolder))

        // support click banner item filter
        events.filterIsInstance<ClickContentItem>().throttleFirst(1000L).doOnEach {
            // indexOfFirst gives -1 when the clicked id is no longer in the current list, so the
            // reported position becomes 0; a match at index 2 is reported as 3.
            val clickPosition = getTenantViewModel().banners.value
                .indexOfFirst { banner -> it.item.id == banner.id }
            val params = TenantBannerEvent.ClickTenantBannerEvent(
                position = clickPosition + 1,
                bannerId = it.item.id,
                name = it.item.content,
                type = it.item.extensions.bannerType.name
            )
            register(params)
        }.map {
            // Every branch yields a deeplink string or null, and nulls are dropped by
            // filterNotNull, so only Credential banners lead to navigation.
            when (it.item.extensions.bannerType) {
                BannerType.Credential -> when (it.item.extensions.redirectionType) {
                    RedirectionType.DETAIL -> {
                        val builder = DeeplinkUrl.Builder()
                        builder.scheme = "openSHKMall"
                        builder.host("campaigndetailpage")
                        builder.addQueryParameter("id", it.item.id.toString())
                        builder.toString()
                    }
                    // A URL redirection with no redirectLink yields null, so that click is logged
                    // but nothing is opened.
                    RedirectionType.URL -> it.item.extensions.redirectLink?.let { redirectLink ->
                        val builder = DeeplinkUrl.Builder()
                        builder.scheme = "openSHKMall"
                        builder.host("campaignredirectpage")
                        builder.addQueryParameter("url", redirectLink)
                        builder.toString()
                    }
                }
                else -> {
                    // Non-Credential banner types are only logged here; their click event was
                    // still registered above.
                    getDispatcher().d(
                        modelName,
                        "un except banner type"
                    )
                    null
                }
            }
        }.filterNotNull().onEach {
            LinkNavigator.deeplinkEvents.setEvent(DeeplinkEvents.HandleActionEvent(it, true))
        }.launchIn(scopeOf(scopeHolder))

        events.filterIsInstance<ClickProvider>().throttleFirst(1000L).onEach {
            val extensions = it.item.extensions
            // Only these two section kinds navigate; any other providerType does nothing. A
            // RewardsSection with providerId 0 is also ignored.
            when (extensions.providerType) {
                SectionKind.MembershipSection -> navigate(Destination.BrandDetail(extensions.providerId))
                SectionKind.RewardsSection -> if (extensions.providerId != 0) {
                    navigate(Destination.PribeZa(extensions.providerId))
                }
            }
        }.launchIn(scopeOf(scopeHolder))

        events.filterIsInstance<MyProfileClickEvent>().throttleFirst(1000L).onEach {
            // The login state is read when the click arrives, so a user who logs in later reaches
            // MyProfile on the next click.
            if (getTenantViewModel().userLogic.isLoggedIn())
                navigate(Destination.MyProfile)
            else
                navigate(Destination.SignIn)
        }.launchIn(scopeOf(scopeHolder))

        // support impression banner ad filter
        events.filterIsInstance<ImpressionBannerAdEvent>().doOnEach {
            val position = it.position
            // getOrNull skips impressions whose position is outside the current list, and the
            // event is sent with the position as received, without the +1 applied to clicks.
            val tenantBanner = getTenantViewModel().banners.value.getOrNull(position)
            tenantBanner?.extensions?.bannerType?.name?.let { type ->
                val tenantBannerEvent = TenantBannerEvent.ImpressionTenantBannerEvent(
                    position,
                    tenantBanner.id,
                    tenantBanner.content,
                    type
                )
                listener(tenantBannerEvent, tenantBanner.id.toString())
            }
        }.flowOn(getIoRepository()).launchIn(scopeOf(scopeHolder))
    }
}
