/*
 * Drives the member tier tutorial badge: each distinct user value from the user store becomes a
 * TierBadgeVisibility, published through a replaying shared flow that getUiState exposes. UI
 * inputs pass through handleEvent into an event flow. Four debounced collectors, one per input
 * type, read that flow; they log analytics, save the do-not-show preference and hide the badge.
 * The two click inputs also send a deeplink action to CampaignState. The saved preference is read
 * only when a new user value arrives, so handlers that hide the badge emit Hidden themselves.
 */
package app.tutorial

import androidx.lifecycle.viewModelScope
import app.advertise.TierBadgeVisibility
import app.advertise.User
import app.analytics4.TutorialEvent
import app.campaign.state.CampaignState
import app.deeplink.MemberTierDeepLink
import app.di.InjectedComponent
import app.logic.UserLogic
import app.preferences.PreferenceManager
import app.preferences.PreferenceManager.PreferenceKey
import app.url.HttpUrlBuilder
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.core.component.get

/**
 * ViewModel which handles displaying of member tier tutorial
 */
class MemberTierTutorialViewModel : TutorialViewModel() {

    val memberViewModel: InjectedComponent by lazy {
        get<InjectedComponent>()
    }
    /**
     * Replay of one lets a UI collector that subscribes late still receive the latest visibility.
     */
    private val tierChannel = MutableSharedFlow<TierBadgeVisibility>(replay = 1)
    /**
     * With no replay or buffer, an input emitted while no collector is subscribed is dropped, and
     * otherwise emit suspends until every collector takes it; this is why handleEvent emits inside
     * a launched coroutine.
     */
    private val eventChannel = MutableSharedFlow<TutorialViewModel.Input>()
    private val navigationViewModel by lazy { get<CampaignState>() }

    init {
        val userFlow = userLogic().getUserStore().flow
            .distinctUntilChanged { old, new -> old == new }
        viewModelScope.launch {
            userFlow
                .map { it.visibilityFor() }
                .collect { tierChannel.emit(it) }
        }
        viewModelScope.launch {
            eventChannel.filterIsInstance<TutorialViewModel.Input.ScreenOpen>()
                .debounce(1000)
                .collect {
                    saveNotShowFlag()
                    logEvent(
                        TutorialEvent.TutorialScreenOpenEvent(tier = currentTier())
                    )
                }
        }
        viewModelScope.launch {
            eventChannel.filterIsInstance<TutorialViewModel.Input.Close>()
                .debounce(1000)
                .collect {
                    logEvent(TutorialEvent.TutorialClickToCloseEvent(currentTier(), it.doNotShowNext))
                    // The preference is saved only on request, but the badge is hidden either way.
                    if (it.doNotShowNext) saveNotShowFlag()
                    tierChannel.emit(TierBadgeVisibility.Hidden)
                }
        }
        viewModelScope.launch {
            eventChannel.filterIsInstance<TutorialViewModel.Input.ClickTutorial>()
                .debounce(1000)
                .collect {
                    logEvent(TutorialEvent.TutorialClickToOpenEvent(currentTier()))
                    saveNotShowFlag()
                    tierChannel.emit(TierBadgeVisibility.Hidden)
                    // Other members only get the log and the hidden badge, with no navigation.
                    if (userLogic().isSpecialMember()) {
                        val deeplinkUrl = MemberTierDeepLink.buildDeepLink()
                        navigationViewModel.handleAction(
                            CampaignState.DeeplinkEvent.HandleDeeplinkEvent(deeplinkUrl, false)
                        )
                    }

                }
        }
        viewModelScope.launch {
            eventChannel.filterIsInstance<TutorialViewModel.Input.ClickViewMore>()
                .debounce(1000)
                .collect {
                    saveNotShowFlag()
                    tierChannel.emit(TierBadgeVisibility.Hidden)
                    val url = HttpUrlBuilder().apply {
                        scheme = "openExampleMall"
                        host("profile")
                        path("tierdetail")
                        path("100")
                    }.toString()
                    navigationViewModel.handleAction(
                        CampaignState.DeeplinkEvent.HandleDeeplinkEvent(url, false)
                    )
                }
        }
    }

    override fun getUiState(): SharedFlow<TierBadgeVisibility> {
        return tierChannel
    }

    override fun handleEvent(input: TutorialViewModel.Input) {
        viewModelScope.launch(dispatcher) {
            eventChannel.emit(input)
        }
    }

    private fun userLogic(): UserLogic {
        return memberViewModel.lazyService
    }
    /**
     * Null when no user state is loaded, so the events then carry a null tier.
     */
    private fun currentTier() = userLogic().getUserState()?.tier

    private fun User?.visibilityFor(): TierBadgeVisibility {
        if (this == null) return TierBadgeVisibility.Hidden

        // A failed read returns null, which counts as not set, so the badge can still show.
        if (readNotShowFlag() == true) return TierBadgeVisibility.Hidden
        // Only ordinal 1 shows the VIP badge, ordinals 0 and 2 hide it, and any higher ordinal
        // throws.
        return when (affluentBadgeType.ordinal) {
            0 -> TierBadgeVisibility.Hidden
            1 -> TierBadgeVisibility.VIP
            2 -> TierBadgeVisibility.Hidden
            else -> throw NoWhenBranchMatchedException()
        }
    }

    private fun readNotShowFlag(): Boolean? {
        val key = PreferenceKey.MemberTierNotShowTutorialKey.key

        // Any read failure is printed to stdout and turned into null instead of propagating.
        return try {
            PreferenceManager.instance.storage.getBoolean(key)
        } catch (ex: Exception) {
            println("Error get value<$key>:  $ex")
            null
        }
    }

    /**
     * Only true is ever written here, so once it is saved, later user updates keep the badge
     * hidden.
     */
    private fun saveNotShowFlag() = PreferenceKey.PreferenceKeyHelper.savePreference(
        PreferenceKey.MemberTierNotShowTutorialKey,
        true
    )

}
