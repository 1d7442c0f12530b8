/*
 * Backs an event reward detail screen: user inputs and navigation requests are pushed into shared
 * flows and turned into analytics events. The detail is fetched for whichever current reward in
 * the logic state is an event. createInput and navigate emit on the main dispatcher, and the jobs
 * built in init collect those flows in the holder's scope. eventDetail and qrCodes only run
 * upstream while something collects them.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.myreward.MyReward
import com.dalnenia.shkmalls.share.data.myreward.MyRewardCoupon
import com.dalnenia.shkmalls.share.extension.formatDate
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.helper.firebase.MyProfileEvent
import com.dalnenia.shkmalls.share.logic.myreward.MyEventDetailLogic
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class MyEventDetailViewModelImpl :
    MyEventDetailViewModel() {

    /**
     * A replay of one lets the terms-click job still see an input emitted before it subscribed,
     * and hands the latest input to any later collector.
     */
    val inputFlow =
        MutableSharedFlow<MyEventDetailViewModelInput>(1)

    override fun createInput(event: Input.Event) {
        // Any other Input.Event type fails this cast with a ClassCastException.
        val input = event as MyEventDetailViewModelInput
        scopeHolder.coroutineScope.launch(mainDispatcher) {
            inputFlow.emit(input)
        }
    }

    /**
     * With no replay or buffer, a request emitted while nothing collects this flow is dropped.
     */
    val navigationFlow =
        MutableSharedFlow<MyEventDetailViewModelNavigation>()

    override fun navigate(navigation: Input.Navigation) {
        val request = navigation as MyEventDetailViewModelNavigation
        scopeHolder.coroutineScope.launch(mainDispatcher) {
            navigationFlow.emit(request)
        }
    }

    /**
     * Errors emitted while no one collects error are lost, since nothing is replayed.
     */
    val errorFlow = MutableSharedFlow<Output.Error>()

    override val error: Flow<Output.Error>
        get() = errorFlow

    private val logic: MyEventDetailLogic by inject()

    private val eventDetailState: StateFlow<MyRewardCoupon.MyEventDetail?>

    val screenOpenJob: Job

    val clickTncJob: Job

    val backJob: Job

    override val eventDetail: StateFlow<MyRewardCoupon.MyEventDetail?>
        get() = eventDetailState

    /**
     * Lazy, so the shared state is only built on first access; null QR lists are skipped and
     * collectors start from an empty list.
     */
    override val qrCodes: StateFlow<List<String>> by lazy {
        logic.qrCodesFlow
            .filterNotNull()
            .stateIn(
                scopeHolder.coroutineScope,
                SharingStarted.WhileSubscribed(),
                emptyList()
            )
    }

    /**
     * The getter builds a new throttled flow on each access, so every collector throttles on its
     * own.
     */
    override val navigate: Flow<MyEventDetailViewModelNavigation>
        get() = navigationFlow.throttleFirst(1000L)

    init {

        // Only MyReward.Event values reach the fetch, which runs on ioDispatcher through flowOn.
        // Failures go to errorFlow tagged "fetchEventDetail", and the state stays null until the
        // first result.
        eventDetailState = logic.state.currentMyReward
            .filterIsInstance<MyReward.Event>()
            .loadingPageScope(
                "fetchEventDetail",
                {
                    errorFlow.emit(toOutputErrorWithMessage("fetchEventDetail", it))
                }
            ) { event ->
                logic.fetchEventDetail(event)
            }
            .flowOn(ioDispatcher)
            .stateIn(
                scopeHolder.coroutineScope,
                SharingStarted.WhileSubscribed(),
                null
            )

        // Zipping with a one-item flow ends after one pair, so only the first event reward ever
        // logs a screen-open event; a second event reward is ignored.
        screenOpenJob = flowOf(true)
            .zip(logic.state.currentMyReward.filterIsInstance<MyReward.Event>()) { _, response ->
                sendEvent(
                    MyProfileEvent.CollectRewardsEventScreenOpen(
                        response.title,
                        response.expireDate.formatDate(),
                        response.location
                    )
                )
            }.launchIn(scopeHolder.coroutineScope)

        clickTncJob = inputFlow
            .filterIsInstance<MyEventDetailViewModelInput.ClickTnc>()
            .throttleFirst(1000L)
            .onEach {
                // Reads the store's snapshot rather than eventDetailState, so a click before any
                // detail is stored logs three empty strings.
                val detail = logic.store.myEventDetail
                sendEvent(
                    MyProfileEvent.CollectRewardsEventClickTnc(
                        detail?.title ?: "",
                        detail?.expireDate?.formatDate() ?: "",
                        detail?.location ?: ""
                    )
                )
            }.launchIn(scopeHolder.coroutineScope)

        // Collects navigationFlow directly, so back clicks are logged under this job's own
        // throttle even when nothing collects navigate.
        backJob = navigationFlow
            .filterIsInstance<MyEventDetailViewModelNavigation.Back>()
            .throttleFirst(1000L)
            .onEach {
                val detail = logic.store.myEventDetail
                sendEvent(
                    MyProfileEvent.CollectRewardsEventClickBackButton(
                        detail?.title ?: "",
                        detail?.expireDate?.formatDate() ?: "",
                        detail?.location ?: ""
                    )
                )
            }.launchIn(scopeHolder.coroutineScope)

    }
}
