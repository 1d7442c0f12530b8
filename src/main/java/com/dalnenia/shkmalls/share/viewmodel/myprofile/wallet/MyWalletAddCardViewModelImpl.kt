/*
 * Backs the wallet's add-card bottom sheet with two input pipelines started in init. On a Fetch
 * input, it sends an open event and then loads the URLs and card types through the injected logic.
 * On an add-card click, it fetches a bind URL and navigates with it. The exposed StateFlows only
 * read the logic's state, so they show whatever those fetches store.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.wallet

import com.dalnenia.shkmalls.share.data.abstract_.Input
import androidx.lifecycle.viewModelScope
import com.dalnenia.shkmalls.share.data.mywallet.AddCardType
import com.dalnenia.shkmalls.share.extension.flatMapLatestScope
import com.dalnenia.shkmalls.share.extension.onEachScope
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.helper.firebase.MyProfileEvent
import com.dalnenia.shkmalls.share.logic.MyWalletAddCardLogic
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.core.component.inject

class MyWalletAddCardViewModelImpl : MyWalletAddCardViewModel(){
    /**
     * Resolved lazily on first .value access; every flow and getter shares this one logic
     * instance.
     */
    private val logicLazy = inject<MyWalletAddCardLogic>()

    override val picURL: StateFlow<String>
        get() = logicLazy.value.picsUrlState
    private val fetchJob: Job
    override val cardTypeList: StateFlow<List<AddCardType>>
        get() = logicLazy.value.cardTypeListState
    override val tncURL: StateFlow<String>
        get() = logicLazy.value.tncUrlState
    private val navigationJob: Job

    init {
        fetchJob = inputEvents
            .filterIsInstance<MyWalletAddCardInput.Fetch>()
            .onEachScope {
                // Sent on each Fetch input before loading starts, so reopening the sheet sends it
                // again.
                sendEvent(MyProfileEvent.AddCardBottomSheetScreenOpen(logicLazy.value.isAnalyticsEnabled()))
            }
            .onEachScope(
                onError = {
                    emit(it)
                },
                onScope = {
                    logicLazy.value.let { logic ->
                        logic.fetchURL()
                        // Runs after fetchURL; the results reach the UI through the state getters,
                        // not through this flow.
                        logic.fetchCardTypeList()
                    }
                }).flowOn(ioDispatcher).launchIn(viewModelScope)

        navigationJob = inputEvents.filterIsInstance<MyWalletAddCardInput.OnAddCardClicked>()
            .throttleFirst(1000)
            .loadingPageScope(defaultTag, {
                // On failure, the error is tagged with this call's name and no navigation follows.
                emitError(toOutputErrorWithMessage("fetchBindMasterCardPayUrl", it))
            }) {logicLazy.value.fetchBindMasterCardPayUrl(it.type) }
            .onEach {
                // Goes through the override below, so the add-card click event is also sent.
                navigate(
                    MyWalletAddCardNavigation.AddCard(
                        bindCardUrl = it
                    )
                )
            }.flowOn(ioDispatcher).launchIn(viewModelScope)
    }

    override fun navigate(request: Input.Navigation) {
        // Any other navigation type throws ClassCastException here.
        request as MyWalletAddCardNavigation
        // The event is launched rather than awaited.
        viewModelScope.launch(mainDispatcher) {
            when (request) {
                is MyWalletAddCardNavigation.AddCard -> sendEvent(MyProfileEvent.AddCardBottomSheetClickAddVisaMasterCard(logicLazy.value.isAnalyticsEnabled()))
                MyWalletAddCardNavigation.Back -> sendEvent(MyProfileEvent.AddCardBottomSheetClickClose(logicLazy.value.isAnalyticsEnabled()))
                is MyWalletAddCardNavigation.PicLink -> sendEvent(MyProfileEvent.AddCardBottomSheetClickPrivacyPolicy(logicLazy.value.isAnalyticsEnabled()))
                is MyWalletAddCardNavigation.TncLink -> sendEvent(MyProfileEvent.AddCardBottomSheetClickTnc(logicLazy.value.isAnalyticsEnabled()))
            }
        }
        // Forwarded for every request type.
        super.navigate(request)
    }
}
