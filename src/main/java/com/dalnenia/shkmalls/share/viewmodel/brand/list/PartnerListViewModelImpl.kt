/*
 * Runs the partner list screen: it turns incoming events into a fetch through the injected
 * PartnerListLogic and publishes the result as a state flow. createInput and navigate cast the
 * request and emit it on the main dispatcher, so they throw on any event from another screen.
 * Construction queues a Fetch at once, and fetchJob then picks it up from the replayed input flow.
 * Navigation reaches observers through a throttled view of an internal shared flow.
 */
package com.dalnenia.shkmalls.share.viewmodel.brand.list

import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.logic.PartnerListLogic
import com.dalnenia.shkmalls.share.repository.APIExceptions
import com.dalnenia.shkmalls.share.data.abstract_.Input
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.component.inject

internal class PartnerListViewModelImpl: PartnerListViewModel() {
    private val logic: PartnerListLogic by inject()

    /**
     * replay = 1 is needed because the init block emits Fetch before fetchJob starts collecting;
     * without it that first Fetch could be lost.
     */
    private val inputFlow = MutableSharedFlow<PartnerListInput>(replay = 1)
    private val navigationFlow = MutableSharedFlow<PartnerListNavigation>()
    private val errorFlow = MutableSharedFlow<PartnerListError>()
    private val _partnerList = MutableStateFlow<List<Any>>(emptyList())

    override fun createInput(event: Input.Event) {
        val input = event as PartnerListInput

        viewModelScope.coroutineScope.launch(mainDispatcher) {
            inputFlow.emit(input)
        }
    }

    override fun navigate(navigation: Input.Navigation) {
        val request = navigation as PartnerListNavigation

        viewModelScope.coroutineScope.launch(mainDispatcher) {
            navigationFlow.emit(request)
        }
    }

    /**
     * Runs before the fetchJob initializer below, since Kotlin runs initializers in textual order.
     */
    init {
        createInput(PartnerListInput.Fetch)
    }

    /**
     * Fetch
     * */

    private val fetchJob = inputFlow
        .filterIsInstance<PartnerListInput.Fetch>()
        .loadingPageScope(defaultTag, {
            // Failures are only logged under defaultTag, with a fallback text when the exception
            // has no message; nothing here is sent to errorFlow.
            when (it) {
                is APIExceptions.ApiResponseException -> {
                    errorMapper.debug(
                        defaultTag,
                        "----- log = ${it.message ?: "unexpected Apiexception"}"
                    )
                }
                else -> {
                    errorMapper.debug(
                        defaultTag,
                        "----- log = ${it.message ?: "unknown exception when fetch"}"
                    )
                }
            }
        }) {
            logic.fetchPartnerList()
        }
        .onEach {
            // Replaces the whole list, so observers always see the latest fetch result only.
            _partnerList.emit(it)
        }
        .flowOn(ioDispatcher)
        .launchIn(viewModelScope.coroutineScope)

    /**
     * Output
     * */

    override val error: MutableSharedFlow<PartnerListError>
        get() = errorFlow

    /**
     * Each read builds a new throttleFirst(1000) flow over navigationFlow, so throttling applies
     * separately to each collector.
     */
    override val navigateTo: Flow<PartnerListNavigation>
        get() = navigationFlow.throttleFirst(1000)

    override val partnerList: MutableStateFlow<List<Any>>
        get() = _partnerList

}
