/*
 * Runs a reward search screen. UI events posted through createInput go onto one shared input flow,
 * and each job started at construction filters it by input type to update the keyword, page
 * through results, log analytics or emit navigation. Keyword inputs go into the logic's search
 * state; each non-null keyword it then publishes as available restarts paging and logs whether
 * results appeared. Loading failures are held in errorFlow, exposed as uiError, while results and
 * history tags are read straight from the logic's state flows.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.errors.frontend.DataConvertSectionErrorCode
import com.dalnenia.shkmalls.share.data.home.Reward
import com.dalnenia.shkmalls.share.extension.formatDate
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.helper.firebase.RewardSearchEvent
import com.dalnenia.shkmalls.share.helper.setting.NormalSettingHelper
import com.dalnenia.shkmalls.share.logic.reward.RewardSearchingLogic
import errors.MissingDataException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch
import app.reward.model.RedeemType
import org.koin.core.component.inject

class RewardSearchingViewModelImpl : RewardSearchingViewModel() {
    private val logic: RewardSearchingLogic by inject()

    /**
     * With replay = 2, a job whose collector subscribes after an input was emitted still receives
     * it, but only the two most recent inputs are kept.
     */
    private val searchInputFlow = MutableSharedFlow<SearchRewardsInput>(replay = 2)

    /**
     * With no replay or buffer, a navigation emitted while nothing collects navigate is dropped;
     * with a collector, emit waits until the collector takes it.
     */
    private val navigationFlow = MutableSharedFlow<SearchRewardsNavigation>()

    /**
     * Null means there is no error to show; both loading jobs write into it on failure.
     */
    private val errorFlow = MutableStateFlow<Output.Error?>(null)

    /**
     * Each LoadMore input asks paging for the next page, and a failure is reported to errorFlow
     * rather than ending the job.
     */
    private val loadMoreJob = searchInputFlow.filterIsInstance<SearchRewardsInput.LoadMore>()
        .loadingMoreScope(
            { errorFlow.emit(toOutputErrorWithMessage("error in SearchRewardsInput.LoadMore", it)) },
            {
                logic.paging.fetchNextPage()
            },
        )
        .flowOn(ioDispatcher)
        .launchIn(scopeHolder)

    /**
     * Consecutive inputs that compare equal are skipped, so the same keyword is not pushed to
     * search state twice in a row. History tag clicks also reach this path through createInput.
     */
    private val updateInputKeywordJob = searchInputFlow.filterIsInstance<SearchRewardsInput.InputRewardKeyword>()
        .distinctUntilChanged()
        .onEach { logic.searchState.inputKeyword.emit(it.keyword) }
        .launchIn(scopeHolder)

    /**
     * Driven by the logic's available keyword rather than by the raw input, so each non-null
     * keyword it publishes restarts paging from the first page. Failures reuse the LoadMore error
     * label.
     */
    private val fetchDataJob = logic.searchState.availableKeyword.filterNotNull().loadingPageScope(
        defaultTag,
        { errorFlow.emit(toOutputErrorWithMessage("error in SearchRewardsInput.LoadMore", it)) },
        {
            logic.paging.init()
        },
    )
        .onEach {
            // False both when no page has loaded yet (null) and when the search returned nothing.
            val showSearchResult: Boolean = logic.paging.items.value?.isNotEmpty() == true
            sendEventWithLogin(RewardSearchEvent.RewardSearchShowResult(showSearchResult))
        }
        .flowOn(ioDispatcher)
        .launchIn(scopeHolder)

    private val clickRewardDetailJob = searchInputFlow.filterIsInstance<SearchRewardsInput.ClickRewardDetail>()
        .throttleFirst(1000L)
        .onEach {
            // Wrapped because handleClickRewardLogEvent throws for unrecognised redeem types, so a
            // logging failure must not stop saving history or navigating.
            runCatching { handleClickRewardLogEvent(it.rewardId) }
            // Saves the keyword history before navigation leaves the screen.
            logic.saveKeywordHistory()
            navigationFlow.emit(SearchRewardsNavigation.RewardDetail(rewardId = it.rewardId))
        }
        .flowOn(ioDispatcher)
        .launchIn(scopeHolder)

    private val clickBrandDetailJob = searchInputFlow.filterIsInstance<SearchRewardsInput.ClickBrandDetail>()
        .throttleFirst(1000L)
        .onEach {
            handleClickBrandLogEvent(it.brandId)
            logic.saveKeywordHistory()
            navigationFlow.emit(SearchRewardsNavigation.BrandDetail(BrandId = it.brandId))
        }
        .flowOn(ioDispatcher)
        .launchIn(scopeHolder)

    private val clickHistoryTagJob = searchInputFlow.filterIsInstance<SearchRewardsInput.ClickHistoryTag>()
        .throttleFirst(1000L)
        .onEach { sendEventWithLogin(RewardSearchEvent.RewardSearchClickHistory) }
        .onEach { input ->
            createInput(
                SearchRewardsInput.InputRewardKeyword(keyword = input.historyTag),
            )
        }
        .flowOn(ioDispatcher)
        .launchIn(scopeHolder)

    private val clearAllHistoryTagJob = searchInputFlow.filterIsInstance<SearchRewardsInput.ClearAllHistoryTag>()
        .throttleFirst(1000L)
        .onEach { sendEventWithLogin(RewardSearchEvent.RewardSearchClickClearAll) }
        .onEach {
            // drop the stored search history, then reset the in-memory list
            NormalSettingHelper.Key.RewardSearchHistory.remove()
            logic.searchState.rewardHistoryTagsList.emit(emptyList())
        }
        .flowOn(ioDispatcher)
        .launchIn(scopeHolder)

    private val closeJob = searchInputFlow.filterIsInstance<SearchRewardsInput.Close>()
        .throttleFirst(1000L)
        .onEach {
            // Only a null item list counts as before a search; an empty result list counts as
            // searched. hasHistory stays null while the tag list is unloaded.
            val beforeSearch = logic.paging.items.value == null
            val hasHistory = logic.searchState.rewardHistoryTagsList.value?.isNotEmpty()
            sendEventWithLogin(RewardSearchEvent.RewardSearchClickClose(beforeSearch, hasHistory))
        }
        .onEach {
            navigationFlow.emit(SearchRewardsNavigation.Close)
        }
        .flowOn(ioDispatcher)
        .launchIn(scopeHolder)

    /**
     * Zipping with a one-element flow means only the first non-null history list sends the
     * screen-open event, after which this job completes.
     */
    private val logScreenOnJob = flowOf(true)
        .zip(logic.searchState.rewardHistoryTagsList.filterNotNull()) { _, historyTags ->
            sendEventWithLogin(RewardSearchEvent.RewardSearchScreenOpen(historyTags.isNotEmpty()))
        }
        .launchIn(scopeHolder)

    override val uiError: MutableStateFlow<Output.Error?>
        get() = errorFlow

    override val navigate: Flow<SearchRewardsNavigation>
        get() = navigationFlow

    override val searchRewardResult: StateFlow<List<Reward>?>
        get() = logic.paging.items

    override val historyTags: StateFlow<List<String>?>
        get() = logic.searchState.rewardHistoryTagsList

    /**
     * Any event that is not a SearchRewardsInput fails the cast and throws before anything is
     * emitted.
     */
    override fun createInput(event: Input.Event) {
        (event as SearchRewardsInput).let { input ->
            scopeHolder.launch(mainDispatcher) {
                searchInputFlow.emit(input)
            }
        }
    }

    override fun navigate(navigation: Input.Navigation) {
        (navigation as SearchRewardsNavigation).let { result ->
            scopeHolder.launch(mainDispatcher) {
                navigationFlow.emit(result)
            }
        }
    }

    private fun handleClickRewardLogEvent(rewardId: String) {
        // Looks up the clicked reward in the current results. With no results, or no match,
        // nothing is logged.
        val searchRewardInfo = searchRewardResult.value?.firstOrNull {
            it.rewardId == rewardId
        } ?: return

        val redeemTypeList = searchRewardInfo.redemptionOptionList

        // to indicate if the redeemTypeList contains RedeemType.POINTS or RedeemType.OFFLINE_PAYMENT
        val isContainPoints = redeemTypeList.any {
            it.redeemType == RedeemType.POINTS || it.redeemType == RedeemType.OFFLINE_PAYMENT
        }
        val isContainPointsAndCash = redeemTypeList.any { it.redeemType == RedeemType.POINTS_AND_CASH }

        // A missing end date is logged as an empty string.
        val endDateString = searchRewardInfo.endDate?.formatDate().orEmpty()

        // Any other mix, including an empty option list, throws here. The click job catches it,
        // so navigation still runs and no event is logged.
        val redeemTypeLogString = when {
            isContainPoints && isContainPointsAndCash -> "both"
            isContainPointsAndCash -> "point_plus_cash"
            isContainPoints -> "points_only"
            else -> throw MissingDataException(
                msg = "can not convert to redeem type",
                errorCode = DataConvertSectionErrorCode.UnknownRedeemTypeErrorCode,
            )
        }

        sendEventWithLogin(
            RewardSearchEvent.RewardSearchClickReward(
                brand = searchRewardInfo.providerName,
                rewardTitle = searchRewardInfo.rewardName,
                expiryDate = endDateString,
                redeemType = redeemTypeLogString,
            ),
        )
    }

    private fun handleClickBrandLogEvent(brandId: Int) {
        // Uses the first result whose providerId matches the clicked brand. If none matches, no
        // event is sent.
        val searchRewardInfo = searchRewardResult.value?.firstOrNull {
            it.providerId == brandId
        } ?: return

        sendEventWithLogin(
            RewardSearchEvent.RewardSearchClickBrand(brand = searchRewardInfo.providerName),
        )
    }
}
