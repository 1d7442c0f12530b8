/*
 * Turns reward-search screen input into repository updates, tracking events and screen effects.
 * onInput pushes each RewardDetailEvent into one shared input flow, and init starts one collector
 * per event type in inputScope, most of them moved to the background dispatcher with flowOn.
 * Keyword text goes to the repository's keywordInput, and a separate collector reacts to non-null
 * searchKeyword values by calling rewardPager.compare(). A history tap re-enters onInput as
 * keyword input. Results and history are read straight from repository flows, while navigation
 * effects go out on eventFlow and API errors on errorFlow.
 */
package app.reward3

import app.advertise.Reward
import app.analytics4.RewardSearchEvent
import app.common.ErrorSnackBarEvent
import app.errors.DcErrorCode
import app.errors.FrontEndException
import app.flow2.convertFormat04
import app.parking2.FlowCollectAdapter
import app.preferences.PreferenceManager.PreferenceKey
import app.result.OptionType
import app.reward.RewardSearchingLogic
import app.support.inputScope
import app.support.throttleFirst
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class RewardSearchingViewModelImpl : RewardDetailViewModel() {

    /**
     * Each property here is a getter with no backing field, so every read returns the repository's
     * or this class's current flow object.
     */
    override val rewardList: MutableStateFlow<List<String>?>
        get() = repository.searchSettings.searchRewardsHistory

    override val bookmarkStatus: Flow<RewardDetailEffect>
        get() = eventFlow

    override val redeemStatus: StateFlow<List<Reward>?>
        get() = repository.rewardPager.rewards

    override val redeemEvents: MutableSharedFlow<ErrorSnackBarEvent>
        get() = errorFlow

    /**
     * Resolved lazily through Koin on first access, which happens inside init when the collectors
     * are built.
     */
    private val repository: RewardSearchingLogic by inject()

    //入力イベントのflow
    private val inputFlow = MutableSharedFlow<RewardDetailEvent>(replay = 2)

    /**
     * The emit runs in its own coroutine because a shared flow with a replay buffer can suspend
     * emit while collectors are slow, and onInput itself is not a suspend function.
     */
    override fun onInput(input: RewardDetailEvent) {
        scopeOwner.inputScope.launch(mainCoroutineDispatcher) { inputFlow.emit(input) }
    }

    //発行したイベントを返すflow
    private val eventFlow = MutableSharedFlow<RewardDetailEffect>()

    //APIリクエストのエラー結果
    private val errorFlow = MutableSharedFlow<ErrorSnackBarEvent>()

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so inputFlow,
     * eventFlow and errorFlow must stay declared above this block or they would be null here.
     */
    init {
        //さらに読み込むイベント処理
        handleInput(
            inputFlow.filterIsInstance<RewardDetailEvent.RefreshEvent>(),
            { error ->
                errorFlow.emit(toApiError("error in SearchRewardsInput.LoadMore", error))
            },
            {
                // RefreshEvent loads the next page into rewardPager; a failure is turned into an
                // ErrorSnackBarEvent on errorFlow.
                repository.rewardPager.load()
            }
        )
            .flowOn(bgCoroutineDispatcher)
            .launchIn(scopeOwner.inputScope)

        //入力キーワードを反映
        inputFlow.filterIsInstance<RewardDetailEvent.InputRewardKeywordEvent>()
            .distinctUntilChanged()
            .onEach { input -> repository.searchSettings.keywordInput.emit(input.keyword) }
            .launchIn(scopeOwner.inputScope)

        //キーワードが更新されたら検索する
        handleLatestInput(
            repository.searchSettings.searchKeyword.filterNotNull(),
            loadingState,
            { error ->
                errorFlow.emit(toApiError("error in SearchRewardsInput.LoadMore", error))
            },
            { repository.rewardPager.compare() }
        )
            .onEach {
                //結果有無を送信
                val result = repository.rewardPager.rewards.value
                // Reports true only for a non-null, non-empty list: null gives false, an empty
                // list gives false, one reward gives true.
                sendEvent(RewardSearchEvent.RewardSearchShowResult(result.isNullOrEmpty().not()))
            }
            .flowOn(bgCoroutineDispatcher)
            .launchIn(scopeOwner.inputScope)

        //報酬検索結果リストを選択
        inputFlow.filterIsInstance<RewardDetailEvent.ClickRewardDetailEvent>()
            .throttleFirst(1_000L)
            .onEach { input ->

                val rewardId = input.rewardId

                //トラッキング
                repository.rewardPager.rewards.value?.find { reward ->
                    reward.rewardId == rewardId
                }?.let { targetReward ->

                    val providerName = targetReward.providerName
                    // A click whose rewardId is not in the current list skips tracking, but
                    // history is still saved and the detail effect is still emitted.
                    val rewardName = targetReward.rewardName
                    // A missing end date is tracked as an empty string instead of a formatted
                    // date.
                    val endDate = targetReward.endDate?.let { date ->
                        convertFormat04(date)
                    } ?: ""

                    // runCatching also catches any exception from reading redemptionOptionList,
                    // and getOrElse returns from let, so only the sendEvent below is skipped.
                    val payType = runCatching { targetReward.redemptionOptionList.let { list ->

                        val isOnline = list.any { redemptionOptionx ->
                            redemptionOptionx.redeemType == OptionType.POINTS ||
                                redemptionOptionx.redeemType == OptionType.OFFLINE_PAYMENT
                        }
                        // Example: options [POINTS, POINTS_AND_CASH] set both flags and give
                        // "both"; [POINTS_AND_CASH] alone gives "point_plus_cash";
                        // [OFFLINE_PAYMENT] gives "points_only".
                        val isOffline = list.any { redemptionOptionx ->
                            redemptionOptionx.redeemType == OptionType.POINTS_AND_CASH
                        }

                        when {
                            // Checked first, because the next two cases would each also match when
                            // both flags are true.
                            isOnline && isOffline -> "both"
                            isOffline -> "point_plus_cash"
                            isOnline -> "points_only"
                            else -> {
                                // An empty option list, or one with none of the three types,
                                // throws here, and tracking for this click is skipped.
                                throw FrontEndException(
                                    "can not convert to redeem type",
                                    DcErrorCode.ConversionFailed
                                )
                            }
                        }
                    } }.getOrElse { return@let }
                    sendEvent(RewardSearchEvent.RewardSearchClickReward(providerName, rewardName, endDate, payType))
                }
                //検索キーワードを保存
                repository.saveKeywordHistory()
                //詳細画面エフェクトを発行
                eventFlow.emit(RewardDetailEffect.ShowRewardDetailEffect(rewardId))
            }
            .flowOn(bgCoroutineDispatcher)
            .launchIn(scopeOwner.inputScope)

        //ブランドロゴ
        inputFlow.filterIsInstance<RewardDetailEvent.ClickBrandDetailEvent>()
            .throttleFirst(1_000L)
            .onEach { input ->

                val providerId = input.brandId

                //トラッキング
                repository.rewardPager.rewards.value?.find { reward ->
                    reward.providerId == providerId
                }?.also { targetReward ->
                    val providerName = targetReward.providerName
                    // find takes the first reward with a matching providerId; when none matches,
                    // tracking is skipped, but history is saved and the brand effect is still
                    // emitted.
                    sendEvent(RewardSearchEvent.RewardSearchClickBrand(providerName))
                }

                //検索キーワードを保存
                repository.saveKeywordHistory()

                //エフェクト表示処理
                eventFlow.emit(RewardDetailEffect.ShowBrandDetailEffect(providerId))
            }
            .flowOn(bgCoroutineDispatcher)
            .launchIn(scopeOwner.inputScope)

        //履歴タップ
        inputFlow.filterIsInstance<RewardDetailEvent.ClickHistoryTagEvent>()
            .throttleFirst(1_000L)
            .onEach {
                //トラッキング
                sendEvent(RewardSearchEvent.RewardSearchClickSearchHistory)
            }
            .onEach {
                //タップした履歴をキーワードとして入力する
                onInput(RewardDetailEvent.InputRewardKeywordEvent(keyword = it.historyTag))
            }
            .flowOn(bgCoroutineDispatcher)
            .launchIn(scopeOwner.inputScope)

        //履歴クリア
        inputFlow.filterIsInstance<RewardDetailEvent.ClearAllHistoryTagEvent>()
            .throttleFirst(1_000L)
            .onEach {
                //トラッキング
                sendEvent(RewardSearchEvent.RewardSearchClickClearAll)
            }
            .onEach {
                //保存済みの検索履歴を削除
                PreferenceKey.PreferenceKeyHelper.removePreference(PreferenceKey.RewardSearchHistoryKey)

                //入力検索キーワードリストをクリア
                repository.searchSettings.searchRewardsHistory.emit(emptyList())
            }
            .flowOn(bgCoroutineDispatcher)
            .launchIn(scopeOwner.inputScope)

        //閉じる
        inputFlow.filterIsInstance<RewardDetailEvent.BackPressedEvent>()
            .throttleFirst(1_000L)
            .onEach {
                //トラッキング
                val hasNoResult = repository.rewardPager.rewards.value == null
                // hasNoResult is true only for a null list, so an empty result list counts as
                // false; hasList stays null when no history has been loaded.
                val hasList = repository.searchSettings.searchRewardsHistory.value?.isNotEmpty()
                sendEvent(RewardSearchEvent.RewardSearchClickClose(hasList, hasNoResult))
            }
            .onEach { eventFlow.emit(RewardDetailEffect.ShowRewardListEffect) }
            .flowOn(bgCoroutineDispatcher)
            .launchIn(scopeOwner.inputScope)

        //画面表示のトラッキング
        val screenOnFlow = FlowCollectAdapter(1, true)
        // zip pairs the n-th emission of each flow, so the open event waits for a non-null
        // history. A history change without a matching screenOnFlow emission sends nothing.
        screenOnFlow
            .zip(repository.searchSettings.searchRewardsHistory.filterNotNull()) { _, history ->
                val hasHistory = history.isNotEmpty()
                // An empty history reports false and a non-empty one reports true; this collector
                // has no flowOn, so it runs on inputScope's own dispatcher.
                sendEvent(RewardSearchEvent.RewardSearchScreenOpen(hasHistory))
            }
            .launchIn(scopeOwner.inputScope)
    }
}
