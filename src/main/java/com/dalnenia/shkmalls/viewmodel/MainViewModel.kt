/*
 * Holds the main screen's shared state and turns user, tutorial, advertisement and lifecycle flows
 * into flows the UI collects. Collaborators are injected through Koin. Each observe function
 * launches collectors in viewModelScope, so calling one twice starts duplicate collectors.
 * Queueing results become route strings on urlEvents. The member tier tutorial is emitted at most
 * once until the user flow yields null, and the popup advertisement is taken once, after the
 * tutorial resolves to Hidden.
 */
package com.dalnenia.shkmalls.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.navigation.QueueDetailScreenNavDestination
import com.dalnenia.shkmalls.navigation.RestaurantTicketingWebViewScreenDestination
import com.dalnenia.shkmalls.share.data.home.Advertisement
import com.dalnenia.shkmalls.share.data.home.MemberTierTutorial
import com.dalnenia.shkmalls.share.data.myprofile.MemberTier
import com.dalnenia.shkmalls.share.data.restaurant.RestaurantQueueingResult
import com.dalnenia.shkmalls.share.logic.AppErrorFlows
import com.dalnenia.shkmalls.share.logic.RefreshTokenErrorNotifier
import com.dalnenia.shkmalls.share.viewmodel.advertise.AdvertiseViewModel
import com.dalnenia.shkmalls.share.viewmodel.myprofile.user.UserHelper
import com.dalnenia.shkmalls.share.viewmodel.reward.RequireTenantModule
import com.dalnenia.shkmalls.share.viewmodel.tutorial.MemberTierTutorialViewModel
import com.dalnenia.shkmalls.utils.AppLifecycleHelper
import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.FragmentTag
import com.dalnenia.shkmalls.utils.MemberIdViewModel
import app.queue.QueueDetailEntrance
import model.parking.MainDestination
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MainViewModel : ViewModel(), KoinComponent, RequireTenantModule {

    private val appLifecycleHelper: AppLifecycleHelper by inject()

    val appSettings: MemberIdViewModel by inject()

    val advertiseViewModel: AdvertiseViewModel by inject()

    private val memberTierTutorialViewModel: MemberTierTutorialViewModel by inject()

    private val appStateLogic: AppErrorFlows by inject()

    private val refreshTokenObserverHandler: RefreshTokenErrorNotifier by inject()

    /**
     * Stays null until observeHotKeyStatus runs and the user flow emits. After that it is true
     * only when the user's displayTier is VIP, and false when there is no user.
     */
    val hotKeyStatusFlow = MutableStateFlow<Boolean?>(null)

    val currentTab = MutableStateFlow(MainDestination.Home)

    /**
     * Has no replay, so a value emitted before observeMemberTierTutorial subscribes is lost. The
     * tutorial combine stays idle until this flow emits at least once.
     */
    val mainHiddenFlow = MutableSharedFlow<Boolean>()

    /**
     * Carries the route strings built in handleQueueingResult. With no replay, routes emitted
     * while nothing collects are dropped.
     */
    val urlEvents = MutableSharedFlow<String>()
    val popupAdFlow = MutableStateFlow<Advertisement?>(null)

    val memberTierTutorialFlow = MutableSharedFlow<MemberTierTutorial>()

    /**
     * Keeps the tutorial from being emitted more than once. It resets to false whenever the user
     * flow yields null, which lets the tutorial show again.
     */
    private val alreadyShowTutorialFlow = MutableStateFlow(false)

    /**
     * Returns a snapshot of the current tab, not a flow.
     */
    fun currentTabFlow() = currentTab.value


    fun tabList() = appSettings.items.value.map { it.item }

    fun getMainFragmentTag() = FragmentTag.Main(currentTabFlow())


    /**
     * Native results map to a queue detail destination by shopId. Web results map to a ticketing
     * web view route with the encoded ticket URL and shop detail. Suspended, error and null
     * results produce no route, so nothing is emitted.
     */
    fun handleQueueingResult(result: RestaurantQueueingResult?) {
        when(result){

            is RestaurantQueueingResult.AlreadyInQueue.Native -> {
                QueueDetailScreenNavDestination.getDestination(result.shopId, QueueDetailEntrance.RestaurantQueueInMall)
            }

            is RestaurantQueueingResult.AlreadyInQueue.WebSide -> {
                RestaurantTicketingWebViewScreenDestination.buildRoute(result.type, EncodedString(result.getTicketUrl), EncodedString(result.shopDetail))
            }

            is RestaurantQueueingResult.Success.WebSide -> {
                RestaurantTicketingWebViewScreenDestination.buildRoute(result.type, EncodedString(result.getTicketUrl), EncodedString(result.shopDetail))
            }

            is RestaurantQueueingResult.Success.Native -> {
                QueueDetailScreenNavDestination.getDestination(result.shopId, QueueDetailEntrance.RestaurantQueueInMall)
            }
            RestaurantQueueingResult.OnSuspended,
            RestaurantQueueingResult.OnError,
            null -> {
                null
            }

        }?.let {
            // emit suspends, so it runs in a coroutine launched from this non-suspending call.
            viewModelScope.launch {
                urlEvents.emit(it)
            }
        }
    }

    fun observeHotKeyStatus() {
        UserHelper.userViewModel.userFlow().onEach {
            hotKeyStatusFlow.emit(it?.displayTier == MemberTier.VIP)
        }.launchIn(viewModelScope)
    }

    fun observeMemberTierTutorial(){
        UserHelper.userViewModel.userFlow().onEach {
            if(it == null) {
                alreadyShowTutorialFlow.emit(false)
            }
        }.launchIn(viewModelScope)
        // combine waits until all four sources have emitted once, then reruns whenever any of them
        // emits again.
        combine(
            memberTierTutorialViewModel.memberTierTutorial.filterNotNull(),
            appLifecycleHelper.isAppActive,
            mainHiddenFlow.distinctUntilChanged(),
            appSettings.enabled
        ) { memberTier, isAppActive, mainHidden, enabled ->
            println("memberTier $memberTier $isAppActive $mainHidden $enabled")
            // Checks run in order. A Hidden tutorial, an inactive app, a hidden main screen or an
            // already shown tutorial each skip. Only when those all pass does a disabled setting
            // navigate to the Home tab instead of showing the tutorial.
            when{
                memberTier == MemberTierTutorial.Hidden -> return@combine
                !isAppActive -> return@combine
                mainHidden -> return@combine
                alreadyShowTutorialFlow.value  -> return@combine
                !enabled -> {
                    FragmentNavigator.navigateToMain(
                        getMainFragmentTag(),
                        MainDestination.Home
                    )
                    return@combine
                }

                else -> {
                    memberTierTutorialFlow.emit(memberTier)
                    // The flag is set only after the tutorial is emitted, so later combinations
                    // skip until the reset.
                    alreadyShowTutorialFlow.emit(true)
                }
            }
        }.launchIn(viewModelScope)
        // Requests the tutorial value that both the combine above and observePopupAd wait on.
        memberTierTutorialViewModel.createInput(MemberTierTutorialViewModel.MemberTierTutorialEvent.Fetch)
    }

    fun observePopupAd() {
        // Proceeds only once the tutorial resolves to Hidden, so the popup ad never appears
        // alongside a tutorial. take(1) stops after the first pair, so later advertisement changes
        // are ignored.
        combine(
            advertiseViewModel.hasAdvertisement,
            memberTierTutorialViewModel.memberTierTutorial.filterNotNull().filter { it == MemberTierTutorial.Hidden }
        ){ advertisement, memberTierTutorial ->
            advertisement
        }.take(1).onEach {
            popupAdFlow.emit(it)
        }.launchIn(viewModelScope)
    }

    /**
     * Wraps the suspending emit so callers can report visibility without their own coroutine.
     */
    fun onMainHidden(m: Boolean) {
        viewModelScope.launch {
            mainHiddenFlow.emit(m)
        }
    }

    /**
     * In one coroutine, in order: clears the refresh token error, marks the config not ready, and
     * hides the re-login error.
     */
    private fun doLogoutExpired() {
        viewModelScope.launch {
            refreshTokenObserverHandler.emitRefreshTokenError(false)
            appLifecycleHelper.setConfigReady(false)
            appStateLogic.emitShowReLoginError(false)
        }
    }
}
