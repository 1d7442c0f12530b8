/*
 * Turns member QR code screen inputs into navigation, deep links and analytics events, and exposes
 * the QR content, tier type and hot key list as StateFlows taken from the injected logic. Every
 * collector is launched when the object is built, into scopeHolder.coroutineScope, and each
 * filters inputEvents or hotKeyFlow by type. Hot key clicks are re-emitted on hotKeyFlow, and one
 * collector per hot key type handles them. An IPE result poll starts on a polling
 * AutoFetchIPEResult input while the secondary flag is on. It stops on its first result, on a
 * non-polling input, or when the flag turns off.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.member

import com.dalnenia.shkmalls.share.common.DeepLink
import com.dalnenia.shkmalls.share.data.Language
import com.dalnenia.shkmalls.share.data.deeplink.GenerateRedirectLoginDeeplink
import com.dalnenia.shkmalls.share.data.deeplink.GenerateRedirectLoginDeeplink.PrivilegeDetailDeepLink
import com.dalnenia.shkmalls.share.data.toLangCode
import com.dalnenia.shkmalls.share.helper.JsonFormatHelper
import app.config.BuildConfig
import org.koin.core.component.get
import com.dalnenia.shkmalls.share.data.iam.common.MemberHotKey
import com.dalnenia.shkmalls.share.data.myprofile.MemberTier
import com.dalnenia.shkmalls.share.extension.onEachScope
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.extension.toUriBuilder
import com.dalnenia.shkmalls.share.helper.AppConfigHelper
import com.dalnenia.shkmalls.share.helper.DeeplinkHelper
import com.dalnenia.shkmalls.share.helper.WebUrlBuilder
import com.dalnenia.shkmalls.share.helper.firebase.ContactlessParkingEvent
import com.dalnenia.shkmalls.share.helper.firebase.HotKeyEvent
import com.dalnenia.shkmalls.share.helper.firebase.MemberTierEvent
import com.dalnenia.shkmalls.share.helper.firebase.WelmeVoEvent
import com.dalnenia.shkmalls.share.logic.MemberQRcodeLogic
import app.config.FeedbackType
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import org.koin.core.component.inject

internal class MemberQRcodeViewModelImpl(
    entrance: String,
) : MemberQRcodeViewModel(entrance) {
    /**
     * The single running IPE poll, or null when none runs. The fetchIpeJob collector, onIpeResult
     * and stopAutoFetchIPEJob read and replace it.
     */
    private var autoFetchIpeJob: Job? = null

    private val logic: MemberQRcodeLogic by inject()

    /**
     * It has no replay or buffer, so emit waits until each hot key collector below has taken the
     * value. A value sent while no collector is subscribed is dropped.
     */
    private val hotKeyFlow = MutableSharedFlow<MemberHotKey>()

    // Polling only runs while the feature flag is enabled; disabling it stops the running job.
    private val fetchIpeJob = inputEvents
        .filterIsInstance<MemberQRcodeInput.AutoFetchIPEResult>()
        .combine(
            logic.appConfigLogic.secondaryEnableFlow
                .filterNotNull()
        ) { input, enable ->
            if (enable) {
                // combine emits nothing until both the input and the flag have a value. It then
                // re-runs whenever either one changes, so turning the flag back on replays the
                // latest input.
                input
            } else {
                // Turning the flag off cancels the running poll at once. The null result is then
                // filtered out below.
                stopAutoFetchIPEJob()
                null
            }
        }
        .filterNotNull()
        .onEachScope {
            // An input with isPolling false means the caller wants polling to end, even while the
            // flag is on.
            if (!it.isPolling) {
                stopAutoFetchIPEJob()
                return@onEachScope
            }
            // A repeated polling input while a poll is active is ignored, so at most one poll
            // runs.
            if (autoFetchIpeJob?.isActive == true) return@onEachScope
            // Each emitted result goes to onIpeResult, which navigates and then cancels this job.
            // The poll therefore ends after its first result.
            autoFetchIpeJob = logic.fetchIPEResultFlow()
                .onEach(::onIpeResult)
                .flowOn(ioDispatcher)
                .launchIn(scopeHolder.coroutineScope)
        }
        .launchIn(scopeHolder.coroutineScope)

    private val fetchJob = logic.userLogic
        .userDataStore
        .user
        .onEach {
            // A null user or a null tier counts as non-VIP for EVReservation.
            val memberTier = it?.tier
            // The list always holds these four keys in this order. Only the VIP flag on
            // EVReservation depends on the user.
            val hotKeys = listOf(
                MemberHotKey.UsePoint,
                MemberHotKey.UseCoupon,
                MemberHotKey.EVCharging,
                MemberHotKey.EVReservation(memberTier == MemberTier.VIP)
            )
            // This is the same state that hotKeys returns, so the list is rebuilt each time the
            // stored user changes.
            logic.resultState.value = hotKeys
        }
        .launchIn(scopeHolder.coroutineScope)

    private val clickMemberTierJob = inputEvents
        .filterIsInstance<MemberQRcodeInput.ClickMemberTier>()
        .throttleFirst(1_000)
        .onEachScope {
            // Nothing happens when there is no user or no tier.
            val memberTierType = logic.userLogic.user()?.tier ?: return@onEachScope
            // Regular members get no analytics event and no navigation.
            if (memberTierType == MemberTier.Regular) {
                return@onEachScope
            }
            sendEvent(
                MemberTierEvent.HotKeyClickEvent
            )
            // Builds a deep link on the tier host with the single path segment "tier".
            val builder = DeepLink.newUriBuilder()
            builder.authority(DeepLink.Authority.My.tierHost)
            builder.appendPath("tier")
            DeeplinkHelper.handleDeeplink(
                link = builder.toString()
            )
        }
        .launchIn(scopeHolder.coroutineScope)

    private val handleClickBrowseMerchantsJob = inputEvents
        .filterIsInstance<MemberQRcodeInput.ClickBrowseMerchants>()
        .throttleFirst(1_000)
        .onEach {
            // When no language is set, the page falls back to Traditional Chinese (TC). The URL is
            // ipeDomain, then the language code, then the page name.
            val language = logic.helper.languageFlow.value ?: Language.TC
            logic.let {
                val url = get<BuildConfig>().domain.ipeDomain
                    .toUriBuilder()
                    .appendPath(language.toLangCode())
                    .appendPath("instant-point-earn-in-app.html")
                    .build()
                    .toString()
                navigate(
                    MemberQRcodeNavigation.InAppBrowser(url)
                )
            }
        }
        .launchIn(scopeHolder.coroutineScope)

    private val handleClickFeedbackJob = inputEvents
        .filterIsInstance<MemberQRcodeInput.ClickFeedback>()
        .throttleFirst(1_000)
        .onEach {
            navigate(
                MemberQRcodeNavigation.FeedbackAndComplaints(
                    listOf(
                        FeedbackType.ThePoint,
                        FeedbackType.Mall,
                    )
                )
            )
        }
        .launchIn(scopeHolder.coroutineScope)

    private val handleClickHotKeyJob = inputEvents
        .filterIsInstance<MemberQRcodeInput.ClickHotKey>()
        .throttleFirst(1_000)
        .onEach {
            // Re-emits only the hot key type, so each collector below handles just its own
            // subclass.
            hotKeyFlow.emit(it.type)
        }
        .flowOn(ioDispatcher)
        .launchIn(scopeHolder.coroutineScope)

    private val handleClickWelmeVoJob = hotKeyFlow
        .filterIsInstance<MemberHotKey.UsePoint>()
        .onEach {
            // The analytics event is sent before navigation, because the two onEach steps run in
            // order for each click.
            sendEvent(
                WelmeVoEvent.WelmeVoClickWelmeVo(entrance)
            )
        }
        .onEach {
            navigate(
                navigation = MemberQRcodeNavigation.RedeemWelmeVo(
                    entrance = entrance
                )
            )
        }
        .flowOn(ioDispatcher)
        .launchIn(scopeHolder.coroutineScope)

    private val handleClickSolbeLioJob = hotKeyFlow
        .filterIsInstance<MemberHotKey.EVCharging>()
        .onEach {
            sendEvent(
                ContactlessParkingEvent.WelmeVoClickContactlessParking(entrance)
            )
        }
        .mapLatest {
            GenerateRedirectLoginDeeplink.SuperChargeDeepLink(mallId = null).buildUri()
        }
        .onEach {
            DeeplinkHelper.handleDeeplink(
                link = it
            )
        }
        .flowOn(ioDispatcher)
        .launchIn(scopeHolder.coroutineScope)

    private val handleClickUseCouponJob = hotKeyFlow
        .filterIsInstance<MemberHotKey.UseCoupon>()
        .onEach {
            sendEvent(
                HotKeyEvent.HotKeyClickUseCoupon(
                    previousPageName = entrance
                )
            )
        }
        .onEach {
            // When the default flag is on, the web home URL opens. Otherwise it is the my-rewards
            // deep link with path "1".
            if (AppConfigHelper.isDefaultFlagEnabled()) {
                DeeplinkHelper.handleDeeplink(
                    link = WebUrlBuilder.buildJdWebHomeUrl()
                )
            } else {
                val builder = DeepLink.newUriBuilder()
                builder.authority(DeepLink.Authority.My.myRewardsHost)
                builder.appendPath("1")
                DeeplinkHelper.handleDeeplink(
                    link = builder.toString()
                )
            }
        }
        .launchIn(scopeHolder.coroutineScope)

    private val handleClickEVReservationJob = hotKeyFlow
        .filterIsInstance<MemberHotKey.EVReservation>()
        .onEach {
            // isVIP was fixed when fetchJob built the list, so it reflects the user's tier at that
            // time.
            if (it.isVIP) {
                sendEvent(
                    HotKeyEvent.HotKeyClickEVBooking(entrance)
                )
                // The EV reservation link has only an authority and no path.
                val builder = DeepLink.newUriBuilder()
                builder.authority(DeepLink.Authority.evReservationHost)
                DeeplinkHelper.handleDeeplink(
                    link = builder.toString()
                )
            } else {
                sendEvent(
                    HotKeyEvent.HotKeyClickMemberTier(entrance)
                )
                DeeplinkHelper.handleDeeplink(
                    link = PrivilegeDetailDeepLink.buildUri()
                )
            }
        }
        .launchIn(scopeHolder.coroutineScope)

    /**
     * lazy creates the shared state on first access. WhileSubscribed stops collecting the logic
     * flow when no one observes it, and the empty string is shown until the first emission.
     */
    override val qrCodeContent: StateFlow<String> by lazy {
        logic.memberQRCodeFlow.stateIn(
            scopeHolder.coroutineScope,
            SharingStarted.WhileSubscribed(),
            ""
        )
    }

    override val memberTierType: StateFlow<String> by lazy {
        logic.memberTierTypeFlow
            .stateIn(
                scopeHolder.coroutineScope,
                SharingStarted.WhileSubscribed(),
                ""
            )
    }

    /**
     * This returns the logic's state directly rather than a copy built in this class.
     */
    override val hotKeys: StateFlow<List<MemberHotKey>>
        get() = logic.resultState

    /**
     * Opens the IPE result page with the earned points and stops the poll.
     */
    private suspend fun onIpeResult(availablePoints: Int?) {
        // The language code is null when no language is set; unlike the browse-merchants link,
        // there is no TC fallback here.
        val language = logic.helper.languageFlow.value?.toLangCode()
        val url: String = get<BuildConfig>().domain.ipeDomain.toUriBuilder()
            .appendPath("ipe-result")
            .appendPath("index.html").appendQueryParameter("lang", language).build().toString()
        // Serialization failures leave the payload null
        val data: String? = JsonFormatHelper.encodeToStringNoException(MemberQRcodeLogic.IPEData(availablePoints))
        // This runs inside the poll job, so navigation is requested before the cancel below stops
        // that job.
        navigate(MemberQRcodeNavigation.IPEResult(url, data))
        stopAutoFetchIPEJob()
    }

    private fun stopAutoFetchIPEJob() {
        // Only an active job is cancelled. The reference is cleared in every case, so the next
        // polling input can start a fresh job.
        if (autoFetchIpeJob?.isActive == true) {
            autoFetchIpeJob?.cancel()
        }
        autoFetchIpeJob = null
    }
}
