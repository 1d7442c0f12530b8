/*
 * Drives a member QR screen. It exposes the member id and QR code from the user store as state
 * flows, keeps the hotkey list in sync with the user's tier, and turns click events from eventBus
 * into analytics inputs and navigation. Hotkey clicks are re-emitted into a private shared flow so
 * that each ServiceAction subtype has its own handler pipeline. The IPE pipeline runs only while
 * the ipeEnabled setting is true, keeps at most one polling job alive, and navigates to a result
 * page when that job yields its first count. Every collector is launched in viewModelScope, so all
 * of them stop when the view model is cleared.
 */
package app.ipe

import app.account.ServiceAction
import app.analytics4.HotKeyEvent
import app.analytics4.ParkingStatusEvent
import app.analytics4.WelmeVoEvent
import app.analytics4.TutorialEvent
import app.config3.FeedbackType
import app.config3.Language
import app.deeplink.MemberTierDeepLink
import app.flow.onEachLatest
import app.flow.throttleFirst
import app.links.FeatureFlags
import app.links.JsonHelper
import app.links.LinkNavigator
import app.links.RewardsLinkHelper
import app.logic.MemberQrCodeLogic
import app.profile.AffluentBadgeType
import app.uri.LinkUri
import app.web.toUriBuilder
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import org.koin.core.component.inject

@OptIn(ExperimentalCoroutinesApi::class)
class MemberQrViewModel(token: String?) : BaseMemberLoginViewModel() {

    private val memberVm: MemberQrCodeLogic by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    /**
     * Has no replay and no extra buffer, so emit suspends until each active collector set up in
     * init has received the action, and an action emitted with no collector is lost.
     */
    private val eventFlow = MutableSharedFlow<ServiceAction>()
    /**
     * Handle to the running IPE poll; a null or finished job means a new poll may start, and
     * cancelIpeJob is the only place that clears it.
     */
    private var ipeJob: Job? = null

    override val typesFlow get() = memberVm.scope

    /**
     * Each read of this getter builds a new StateFlow that holds "" until the user store emits a
     * non-null user, then holds that user's memberId.
     */
    override val submitAction
        get() = memberVm.memberService.userStore.stateFlow
            .filterNotNull()
            .mapLatest { it.memberId }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), "")

    /**
     * Works like submitAction but yields the user's memberQrCode.
     */
    override val closeAction
        get() = memberVm.memberService.userStore.stateFlow
            .filterNotNull()
            .mapLatest { it.memberQrCode }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), "")

    init {
        // Results are dropped and polling is stopped while the flag is off
        memberVm.ipeSettings.ipeEnabled.filterNotNull()
            .flatMapLatest { isEnabled ->
                if (isEnabled) eventBus.filterIsInstance<AutoFetchIpeResult>() else {
                    // Turning the flag off also makes flatMapLatest cancel the inner eventBus
                    // collection, so no further AutoFetchIpeResult reaches onEachLatest.
                    cancelIpeJob()
                    emptyFlow<AutoFetchIpeResult>()
                }
            }
            .filterNotNull()
            .onEachLatest { ipeResult ->
                if (ipeResult.status) {
                    // Covers both a null handle and a completed or cancelled job; while a poll is
                    // running, repeated true results are ignored instead of starting parallel
                    // polls.
                    if (ipeJob?.isActive != true) {
                        // take(1) keeps only the first count, so the navigation below happens at
                        // most once per poll.
                        ipeJob = memberVm.pollIpeResult()
                            .take(1)
                            .onEach { count ->
                                val language = when (memberVm.languageService.language.value) {
                                    Language.EN -> "en"
                                    Language.SC -> "sc"
                                    Language.TC -> "tc"
                                    null -> null
                                }
                                val requestUrl = memberVm.qrRepository.domainConfig.let {
                                    "https://app-web.example".toUriBuilder().apply {
                                        appendPath("ipe-result")
                                        appendPath("index.html")
                                        appendQueryParameter("lang", language)
                                    }.build().toString()
                                }
                                // If encoding the count fails, creditsInfo becomes null and
                                // navigation still goes ahead without it.
                                val creditsInfo = try {
                                    JsonHelper.json.encodeToString(
                                        MemberQrCodeLogic.IPEData.serializer(),
                                        MemberQrCodeLogic.IPEData(count)
                                    )
                                } catch (e: Exception) {
                                    null
                                }
                                navigate(IpeEvent.IpeResult(requestUrl, creditsInfo))
                                // Runs inside the job it cancels; clearing ipeJob lets the next
                                // true result start a new poll.
                                cancelIpeJob()
                            }
                            .flowOn(ioContext())
                            .launchIn(viewModelScope)
                    }
                } else {
                    // A false status stops any poll in progress.
                    cancelIpeJob()
                }
            }.launchIn(viewModelScope)

        memberVm.memberService.userStore.stateFlow.onEach { user ->
            val vipAction = ServiceAction.EvReservation(user?.displayTier == AffluentBadgeType.VIP)
            // Replaces the whole list on every user emission, so the order is always UsePoint,
            // UseCoupon, EvCharging, then the reservation entry.
            memberVm.scope.value = listOf(ServiceAction.UsePoint, ServiceAction.UseCoupon, ServiceAction.EvCharging, vipAction)
        }.launchIn(viewModelScope)

        // Clicks are throttled with a 1000 ms window, as in the other click pipelines below.
        eventBus.filterIsInstance<MemberTierClick>().throttleFirst(1000L)
            .onEachLatest {
                // A click from a user who is not logged in is dropped without analytics or
                // navigation.
                if (memberVm.memberService.isLoggedIn()) {
                    sendEvent(TutorialEvent.MemberTierBadge)
                    LinkNavigator.openLink(MemberTierDeepLink.url())
                }
            }.launchIn(viewModelScope)

        eventBus.filterIsInstance<BrowseMerchantsClick>().throttleFirst(1000L)
            .onEach {
                // Example: with no language set, the path becomes
                // tc/instant-point-earn-in-app.html.
                val selectedLang = memberVm.languageService.language.value ?: Language.TC
                val url = memberVm.qrRepository.domainConfig.let {
                    "https://rewards.example".toUriBuilder().apply {
                        appendPath(when (selectedLang) {
                            Language.EN -> "en"
                            Language.SC -> "sc"
                            Language.TC -> "tc"
                        })
                        appendPath("instant-point-earn-in-app.html")
                    }.build().toString()
                }
                navigate(IpeEvent.InAppBrowser(url))
            }.launchIn(viewModelScope)

        eventBus.filterIsInstance<FeedbackClick>().throttleFirst(1000L)
            .onEach {
                navigate(
                    IpeEvent.FeedbackAndComplaints(
                        listOf(FeedbackType.ThePoint, FeedbackType.Mall)
                    )
                )
            }.launchIn(viewModelScope)

        // Only relays the action type; the eventFlow pipelines below do the work for each subtype.
        eventBus.filterIsInstance<HotKeyClick>().throttleFirst(1000L)
            .onEach { eventFlow.emit(it.type) }
            .flowOn(ioContext())
            .launchIn(viewModelScope)

        eventFlow.filterIsInstance<ServiceAction.UsePoint>()
            .onEach {
                // The analytics input is sent in its own onEach so it always precedes the
                // navigation step.
                sendInput(WelmeVoEvent.WelmeVoClickWelmeVo(token))
            }.onEach {
                navigate(IpeEvent.RedeemWelmeVo(token))
            }
            .flowOn(ioContext())
            .launchIn(viewModelScope)

        eventFlow.filterIsInstance<ServiceAction.EvCharging>()
            .onEach {
                sendInput(ParkingStatusEvent.ClickSuperChargingHotkey(token))
            }.mapLatest {
                LinkUri.Builder().apply {
                    scheme = "openSHKMall"
                    authority("supercharge")
                    appendQueryParameter("mallid", null)
                }.toString()
            }
            .onEach { LinkNavigator.openLink(it) }
            .flowOn(ioContext())
            .launchIn(viewModelScope)

        eventFlow.filterIsInstance<ServiceAction.UseCoupon>()
            .onEach {
                sendInput(HotKeyEvent.HotKeyClickUseCoupon(token))
            }.onEach {
                // The feature flag picks between the shared coupon list link and a myrewards deep
                // link.
                if (FeatureFlags.isDisplayEnabled()) {
                    LinkNavigator.openLink(RewardsLinkHelper.couponListLink)
                } else {
                    LinkNavigator.openLink(
                        LinkUri.Builder().apply {
                            scheme = "openSHKMall"
                            authority("myrewards")
                            appendPath("1")
                        }.toString()
                    )
                }
            }.launchIn(viewModelScope)

        eventFlow.filterIsInstance<ServiceAction.EvReservation>()
            .onEach {
                // isVip comes from the tier check in the user-store pipeline, so VIP users open EV
                // reservation and others see the tier detail page.
                if (it.isVip) {
                    sendInput(HotKeyEvent.HotKeyClickEvBooking(token))
                    LinkNavigator.openLink(
                        LinkUri.Builder().apply {
                            scheme = "openSHKMall"
                            authority("evreservation")
                        }.toString()
                    )
                } else {
                    sendInput(HotKeyEvent.HotKeyClickMemberTier(token))
                    LinkNavigator.openLink(
                        LinkUri.Builder().apply {
                            scheme = "openSHKMall"
                            authority("profile")
                            appendPath("tierdetail")
                            appendPath("100")
                        }.toString()
                    )
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Safe to call when no poll exists; the handle is nulled even if the job had already finished.
     */
    private fun cancelIpeJob() {
        ipeJob?.takeIf { it.isActive }?.cancel()
        ipeJob = null
    }
}
