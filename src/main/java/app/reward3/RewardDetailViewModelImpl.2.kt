/*
 * Drives a reward detail screen from one shared stream of user actions. Each action type is
 * filtered out of inputEvents and handled by its own collector launched in scope, and the results
 * land in MutableStateFlows for the reward detail, stock info, selected quantity, options, point
 * balance and bookmark flag. Derived flows combine those states into the redeem button state, the
 * chosen option, the quantity limits and the redeem input; all of them are started eagerly, so
 * their value is current whenever a handler reads it. Navigation requests and UI errors go out on
 * separate shared flows. Callers push actions through sendInput, and the overridden members hand
 * the internal flows to the screen.
 */
package app.reward3

import app.analytics4.RewardDetailEvent
import app.errors.ErrorCodes
import app.errors.FrontEndException
import app.flow.mapCatching
import app.flow.onEachSafely
import app.flow.throttle
import app.result.RedeemResult
import app.result.RedeemState
import app.result.RedeemStock
import app.result.RedemptionOption
import app.result.RewardDetailBaseDisplayModel
import app.result.RewardListGASingleDataStore
import app.result.RewardRedeemInput
import app.reward.RedeemException.NotInRedeemStateException
import app.reward.RedeemException.RedeemOutOfStockException
import app.reward.RedeemException.RedeemUpToLimitException
import app.reward.RewardDetailLogic
import app.reward3.RewardDetailState.RewardDetailAction
import app.reward3.RewardDetailState.RewardDetailFailure
import app.reward3.RewardDetailState.RewardDetailUpdate
import app.ui.UiError
import userdata.RequireLoginException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Declaration order matters here, because Kotlin runs property initializers and init blocks in
 * textual order. Each init block only reads flows declared above it; for example,
 * rewardDetailRedeemState and rewardRedeemInput already exist when the last init block reads them.
 */
class RewardDetailViewModelImpl :
    RewardDetailState(),
    KoinComponent {
    /**
     * Koin resolves this on the first read of interactor, and SYNCHRONIZED mode makes concurrent
     * first reads from different dispatchers share one instance.
     */
    private val interactorLazy = inject<RewardDetailLogic>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val interactor get() = interactorLazy.value

    /**
     * Read only in the first init block, which moves its categoryTagName into
     * selectedCategoryState.
     */
    private val loginStateLazy = inject<RewardListGASingleDataStore>(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    /**
     * Null until a LoadPage fetch succeeds. While it is null, the redeem state stays DimRedeem and
     * rewardRedeemInput emits nothing because of filterNotNull.
     */
    private val rewardDetailState = MutableStateFlow<RewardDetailBaseDisplayModel?>(null)
    private val bookmarkedState = MutableStateFlow(false)
    /**
     * Every user action arrives here through sendInput. The flow has no replay buffer, so an
     * action emitted before a collector has started is not delivered to that collector.
     */
    private val inputEvents = MutableSharedFlow<RewardDetailAction>()
    private val navigationEvents = MutableSharedFlow<RewardDetailUpdate>()
    private val errorEvents = MutableSharedFlow<UiError>()
    /**
     * The upper bound for the selected quantity, recomputed from stock info and
     * remainingStockState in the second init block; maxQtyFlow compares the selected quantity
     * against it.
     */
    private val maxSelectableQtyState = MutableStateFlow(0)
    /**
     * Holds result.maxRedeemQty from the last fetch and is used as the per-redemption cap
     * alongside the stock counts.
     */
    private val remainingStockState = MutableStateFlow(0)
    /**
     * Holds result.optionList, which only redeemOutOfStockEvent exposes. The next field holds the
     * reward's own redemptionOptions, and those are what default selection and redeem use.
     */
    private val redemptionOptionList = MutableStateFlow<List<RedemptionOption>?>(null)
    private val redemptionOptionsState = MutableStateFlow<List<RedemptionOption>?>(null)
    /**
     * Written only by the user flow built in createRewardDetailFlow. It stays null until that flow
     * emits, and selectedOptionFlow treats null as a balance of 0.
     */
    private val pointBalanceState = MutableStateFlow<Int?>(null)
    /**
     * Reset to 1 or 0 whenever stock info or the per-redemption cap changes, then moved by the
     * increment and decrement actions.
     */
    private val selectedQtyState = MutableStateFlow(0)
    /**
     * Null until the first UpdateRedeemStock action arrives.
     */
    private val stockInfoState = MutableStateFlow<RedeemStock?>(null)
    /**
     * Category tag sent with analytics events; every reader falls back to "all" when it is null.
     */
    val selectedCategoryState = MutableStateFlow<String?>(null)

    /**
     * Takes the category tag handed over by the store and clears it there, so a later read of the
     * store sees null until the tag is set again.
     */
    init {
        scope.launch {
            selectedCategoryState.value = loginStateLazy.value.categoryTagName
            loginStateLazy.value.categoryTagName = null
        }
    }

    /**
     * Holds the latest option the user clicked, or null when its point cost exceeds the balance at
     * click time. For example, with a balance of 500, an option costing 600 yields null and one
     * costing 400 yields the option. A rejected click replaces an earlier valid selection with
     * null.
     */
    private val selectedOptionFlow = inputEvents
        .filterIsInstance<RewardDetailAction.ClickRedeemOption>()
        .map {
            val redemptionOption = it.redemptionOption
            val pointBalance = pointBalanceState.value ?: 0
            interactor.accountRepository.logInfo(
                methodName = "${interactor.tag} - selectRedemptionOption",
                message = "redemptionOption: $redemptionOption\npointBalance: $pointBalance",
            )
            val finalSelection = redemptionOption.takeIf { it.point <= pointBalance }
            finalSelection
        }.stateIn(scope = scope, started = SharingStarted.Eagerly, initialValue = null)


    /**
     * True when the selected quantity has reached or passed the cap. Both values start at 0, so
     * this is true at first; a selection of 3 against a cap of 3 also gives true.
     */
    private val maxQtyFlow =
        selectedQtyState.combine(maxSelectableQtyState) { selectedQty, maxSelectableQty ->
            selectedQty to maxSelectableQty
        }.map { (selectedQty, maxSelectableQty) ->
            selectedQty >= maxSelectableQty
        }.stateIn(
            scope = scope,
            started = SharingStarted.Eagerly,
            initialValue = false,
        )

    /**
     * True only when more than one item is selected: 1 gives false and 2 gives true.
     */
    private val selectedQtyFlow = selectedQtyState.map {
        it > 1
    }.stateIn(scope = scope, started = SharingStarted.Eagerly, initialValue = false)

    /**
     * Decides the redeem button state. The branches are checked in order, so stock outranks login
     * and points. A negative totalStockCount means no stock limit, so SoldOut only comes from a
     * total of 0 or more with nothing remaining. For example, an option at 200 points with a
     * quantity of 3 and a balance of 500 gives 600 > 500, which is NotEnoughPoint. The session
     * user is read inside the transform, so a login change alone does not recompute this state
     * until one of the four inputs emits.
     */
    private val rewardDetailRedeemState =
        combine(
            rewardDetailState,
            selectedQtyState,
            selectedOptionFlow,
            stockInfoState,
        ) { rewardDetail, selectedQty, redemptionOption, stockInfo ->
            (
                    if (rewardDetail == null) {
                        RedeemState.DimRedeem
                    } else {
                        val userContext = interactor.getSession().currentUser()
                        when {
                            // Before any stock update arrives, the reward's own inStockStatus
                            // chooses between a dimmed button and SoldOut.
                            stockInfo == null ->
                                if (rewardDetail.inStockStatus) {
                                    RedeemState.DimRedeem
                                } else {
                                    RedeemState.SoldOut
                                }

                            stockInfo.totalStockCount >= 0 && stockInfo.remainingStockCount <= 0 -> RedeemState.SoldOut
                            // A logged-out user still gets Redeem, so the click is not blocked
                            // here; the redeem error handler maps RequireLoginException to the
                            // Login navigation.
                            userContext == null -> RedeemState.Redeem
                            redemptionOption == null -> RedeemState.DimRedeem
                            redemptionOption.point * selectedQty > userContext.pointBalance -> RedeemState.NotEnoughPoint
                            else -> RedeemState.Redeem
                        }
                    }
                    )
        }.map { it }
            .stateIn(scope = scope, started = SharingStarted.Eagerly, initialValue = RedeemState.DimRedeem)

    init {
        // Back clicks pass throttle(1000L) and are logged. Analytics failures are swallowed so
        // that the Back emission in the next step still runs.
        inputEvents
            .filterIsInstance<RewardDetailAction.ClickBackButton>()
            .throttle(1000L)
            .onEach {
                try {
                    val gaCategoryName = selectedCategoryState.value ?: "all"
                    val gaRewardName = interactor.rewardRepository.detailData
                    logEvent(
                        event = RewardDetailEvent.RewardDetailClickBackButton(
                            gaRewardDetailModel = rewardDetailState.value,
                            gaCategoryName = gaCategoryName,
                            gaRewardName = gaRewardName,
                        )
                    )
                } catch (ex: Exception) {
                    // do nothing
                }
            }
            .onEach {
                navigationEvents.emit(RewardDetailUpdate.Back)
            }
            .launchIn(scope)

        // Image clicks only produce an analytics event. flowOn(ioDispatcher) moves the upstream
        // work, including logEvent, onto the IO dispatcher.
        inputEvents
            .filterIsInstance<RewardDetailAction.ClickImage>()
            .onEach {
                try {
                    logEvent(
                        event = RewardDetailEvent.RewardDetailClickImage(
                            rewardDetailState.value,
                            selectedCategoryState.value ?: "all",
                            interactor.rewardRepository.detailData,
                        )
                    )
                } catch (ex: Exception) {
                    // do nothing
                }
            }
            .flowOn(ioDispatcher)
            .launchIn(scope)

        // withLoading wraps LoadPage handling. Its first lambda reports any throwable as an
        // unexpected error, and its second lambda refreshes the session user before fetching the
        // detail for the action's rewardId.
        withLoading(
            inputEvents
                .filterIsInstance<RewardDetailAction.LoadPage>()
                .onEach {
                    // Runs for each LoadPage before the fetch lambda and passes the current screen
                    // name to updateDetailData.
                    interactor.rewardRepository.updateDetailData(interactor.screenTracker.currentScreen().name)
                },
            "fetchRewardDetail",
            { throwable ->
                errorEvents.emit(unexpectedError("exception throw when reward detail fetch", throwable))
            },
            { input ->
                interactor.getSession().refreshUser()
                interactor.fetchRewardDetail(input.rewardId)
            },
        )
            .onEach { result ->
                remainingStockState.value = result.maxRedeemQty
                // Setting this unblocks rewardRedeemInput's filterNotNull and moves
                // rewardDetailRedeemState out of its null branch. The remainingStockState write
                // just above also triggers the quantity reset.
                rewardDetailState.value = result.rewardDetail
                redemptionOptionList.value = result.optionList
                redemptionOptionsState.value = result.rewardDetail.redemptionOptions
                bookmarkedState.value = result.isBookmarked
                // The view event is tracked only after all states are written, so a tracking
                // failure cannot leave them half updated.
                try {
                    trackEvent(
                        event = RewardDetailEvent.RewardDetailView(
                            result.rewardDetail,
                            selectedCategoryState.value ?: "all",
                            interactor.rewardRepository.detailData,
                        )
                    )
                } catch (ex: Exception) {
                    // do nothing
                }
            }
            .flowOn(ioDispatcher)
            .launchIn(scope)

        // Stock updates replace stockInfoState, which feeds the redeem state, the quantity cap,
        // the initial quantity and the redeem input.
        inputEvents
            .filterIsInstance<RewardDetailAction.UpdateRedeemStock>()
            .throttle(1000L)
            .onEach {
                stockInfoState.value = it.redeemStock
            }
            .launchIn(scope)

        // Computes the quantity cap. No stock info gives 0, a limited stock takes the smaller of
        // the per-redemption cap and the remaining stock, and a negative total uses the cap alone.
        // For example, with a cap of 5, a total of 100 and 2 remaining the cap is 2; with a total
        // of -1 it is 5.
        stockInfoState
            .combine(remainingStockState) { stockInfo, maxRedeemQty ->
                when {
                    stockInfo == null -> 0
                    stockInfo.totalStockCount >= 0 -> minOf(maxRedeemQty, stockInfo.remainingStockCount)
                    else -> maxRedeemQty
                }
            }
            .onEach { maxSelectableQty ->
                logger.logInfo(
                    methodName = "$tag - updateMaxSelectableQtyJob",
                    message = "maxSelectableQty: $maxSelectableQty",
                )
                maxSelectableQtyState.value = maxSelectableQty
            }
            .launchIn(scope)
    }

    /**
     * This snapshot feeds the redeem call and its analytics. It emits only once both stock info
     * and the reward detail are non-null, and it is null while no affordable option is selected. A
     * null reaching either filtered source is skipped, which leaves the last input in place.
     */
    private val rewardRedeemInput =
        combine(
            selectedQtyState,
            selectedOptionFlow,
            stockInfoState.filterNotNull(),
            rewardDetailState.filterNotNull(),
        ) { selectedQty, redemptionOption, stockInfo, rewardDetail ->
            if (redemptionOption == null) {
                null
            } else {
                RewardRedeemInput(rewardDetail, redemptionOption, stockInfo, selectedQty).also {
                    logger.logInfo(
                        methodName = "$tag - rewardRedeemInput",
                        message = "data: $it",
                    )
                }
            }
        }.stateIn(scope = scope, started = SharingStarted.Eagerly, initialValue = null)

    init {
        // Redeem clicks pass throttle(1000L) and then a check that throws
        // NotInRedeemStateException when the computed button state is anything but Redeem; onError
        // turns a throwable into a UI error through toError. Clicks that pass are tracked, then
        // withProgress runs the redeem lambda, whose error lambda maps login, limit and stock
        // exceptions to their own navigation or failure events.
        withProgress(
            inputEvents
                .filterIsInstance<RewardDetailAction.ClickRedeem>()
                .throttle(1000L)
                .mapCatching(
                    check = {
                        if (rewardDetailRedeemState.value != RedeemState.Redeem) {
                            throw NotInRedeemStateException()
                        }
                    },
                    onError = { throwable ->
                        errorEvents.emit(toError(throwable))
                    },
                    transform = { it },
                )
                .onEachSafely(
                    action = {
                        try {
                            trackEvent(
                                event = RewardDetailEvent.RewardDetailClickRedeem(
                                    rewardRedeemInput.value,
                                    selectedCategoryState.value ?: "all",
                                    interactor.rewardRepository.detailData,
                                )
                            )
                        } catch (ex: Exception) {
                            // do nothing
                        }
                    },
                ),
            { throwable ->
                when (throwable) {
                    is RequireLoginException -> navigationEvents.emit(RewardDetailUpdate.Login)

                    is RedeemUpToLimitException -> {
                        // Limit and stock failures log an analytics event first, ignoring any
                        // error it throws, and then emit a failure that carries the exception's
                        // message.
                        try {
                            logEvent(
                                event = RewardDetailEvent.RewardDetailRedeemUpToLimit(
                                    rewardRedeemInput.value,
                                    interactor.rewardRepository.detailData,
                                    selectedCategoryState.value ?: "all",
                                )
                            )
                        } catch (ex: Exception) {
                            // do nothing
                        }
                        errorEvents.emit(RewardDetailFailure.RedeemUpToLimit(throwable.errorMessage))
                    }

                    is RedeemOutOfStockException -> {
                        try {
                            logEvent(
                                event = RewardDetailEvent.RewardDetailRedeemOutOfStock(
                                    rewardRedeemInput.value,
                                    interactor.rewardRepository.detailData,
                                    selectedCategoryState.value ?: "all",
                                )
                            )
                        } catch (ex: Exception) {
                            // do nothing
                        }
                        errorEvents.emit(RewardDetailFailure.RedeemOutOfStock(throwable.errorMessage))
                    }

                    else -> errorEvents.emit(unexpectedError("null input", throwable))
                }
            },
            {
                // Every value is read at call time. A missing reward id or name becomes an empty
                // string and missing options an empty list, while the selected category is passed
                // as is and may be null.
                val logic = interactor
                val redeemInput = rewardRedeemInput.value
                val rewardId = rewardDetailState.value?.id?.toString() ?: ""
                val rewardName = rewardDetailState.value?.name ?: ""
                val redemptionOptions = redemptionOptionsState.value ?: emptyList()
                logic.redeem(
                    redeemInput,
                    rewardId,
                    rewardName,
                    redemptionOptions,
                    selectedCategoryState.value,
                )
            },
        )
            .onEach { result ->
                when (result) {
                    is RedeemResult.Success -> navigationEvents.emit(RewardDetailUpdate.RedeemSuccess(result.data))
                    is RedeemResult.Payment -> navigationEvents.emit(RewardDetailUpdate.Payment(result.data))
                }
            }
            .flowOn(ioDispatcher)
            .launchIn(scope)

        // Brand clicks pass throttle(1000L) and navigate to the brand carried in the action.
        inputEvents
            .filterIsInstance<RewardDetailAction.ClickBrandDetail>()
            .throttle(1000L)
            .onEach {
                navigationEvents.emit(RewardDetailUpdate.BrandDetail(it.brand))
            }
            .launchIn(scope)

        // Bookmark clicks are logged first. The transform then requires a login and a non-null
        // eventId before calling updateBookmark, and it returns the requested value. onError turns
        // RequireLoginException into a RequireLogin failure and reports any other throwable as
        // unexpected.
        inputEvents
            .filterIsInstance<RewardDetailAction.ClickBookmark>()
            .throttle(1000L)
            .onEach {
                try {
                    logEvent(
                        event = RewardDetailEvent.RewardDetailClickBookmark(
                            rewardDetailState.value,
                            it.bookmark,
                            selectedCategoryState.value ?: "all",
                            interactor.rewardRepository.detailData,
                        )
                    )
                } catch (ex: Exception) {
                    // do nothing
                }
            }
            .mapCatching(
                onError = { throwable ->
                    if (throwable is RequireLoginException) {
                        errorEvents.emit(RewardDetailFailure.RequireLogin(throwable.errorMessage))
                    } else {
                        errorEvents.emit(unexpectedError("unexpected error in clickBookmarkAction", throwable))
                    }
                },
                transform = { input ->
                    val logic = interactor
                    val eventId = rewardDetailState.value?.eventId
                    val bookmark = input.bookmark
                    logic.getSession().requireLogin()
                    if (eventId == null) {
                        throw FrontEndException("eventId should not be null", ErrorCodes.FrontEnd.NULL_VALUE)
                    }
                    logic.updateBookmark(eventId, bookmark)
                    bookmark
                },
            )
            .onEach {
                // The flag is set to the requested bookmark value, not to a value read back from
                // the repository.
                bookmarkedState.value = it
            }
            .launchIn(scope)

        // Resets the selected quantity whenever the per-redemption cap or the stock info changes:
        // 1 if at least one item can be redeemed, otherwise 0. Only a total of exactly -1 skips
        // the stock count here; any other total goes through the min branch. For example, a cap of
        // 3 with a total of 50 and 0 remaining gives 0. A quantity the user picked is overwritten
        // by this reset.
        remainingStockState
            .combine(stockInfoState) { maxRedeemQty, stockInfo ->
                var initialQty = 0
                if (stockInfo != null) {
                    val logic = interactor
                    val remainingStockCount = stockInfo.remainingStockCount
                    val totalStockCount = stockInfo.totalStockCount
                    logic.accountRepository.logInfo(
                        methodName = "${logic.tag} - initRedeemQty",
                        message = "remainingStockCount: $remainingStockCount\ntotalStockCount: $totalStockCount\nmaxRedeemQty: $maxRedeemQty",
                    )
                    val canRedeem = if (totalStockCount == -1) {
                        maxRedeemQty > 0
                    } else {
                        minOf(remainingStockCount, maxRedeemQty) > 0
                    }
                    if (canRedeem) {
                        initialQty = 1
                    }
                }
                initialQty
            }
            .onEach {
                selectedQtyState.value = it
            }
            .flowOn(ioDispatcher)
            .launchIn(scope)

        // A login click is logged, then the Login navigation is emitted from a new coroutine on
        // mainDispatcher, so this collector does not wait for that emit.
        inputEvents
            .filterIsInstance<RewardDetailAction.ClickLogin>()
            .onEach {
                try {
                    logEvent(
                        event = RewardDetailEvent.RewardDetailClickLogin(
                            rewardDetailState.value,
                            interactor.rewardRepository.detailData,
                            selectedCategoryState.value ?: "all",
                        )
                    )
                } catch (ex: Exception) {
                    // do nothing
                }
            }
            .onEach {
                scope.launch(mainDispatcher) {
                    navigationEvents.emit(RewardDetailUpdate.Login)
                }
            }
            .launchIn(scope)

        // Login-later clicks only log an event; no navigation follows.
        inputEvents
            .filterIsInstance<RewardDetailAction.ClickLoginLater>()
            .onEach {
                try {
                    logEvent(
                        event = RewardDetailEvent.RewardDetailClickLoginLater(
                            rewardDetailState.value,
                            interactor.rewardRepository.detailData,
                            selectedCategoryState.value ?: "all",
                        )
                    )
                } catch (ex: Exception) {
                    // do nothing
                }
            }
            .launchIn(scope)

        // Increment is ignored until stock info exists. The quantity grows by one only while the
        // next value stays within the same cap the maxSelectableQty collector computes. For
        // example, a quantity of 2 with a cap of 5, a total of 10 and 2 remaining stays at 2.
        inputEvents
            .filterIsInstance<RewardDetailAction.IncrementSelectedQty>()
            .onEach {
                val stockInfo = stockInfoState.value
                if (stockInfo != null) {
                    val selectedQty = selectedQtyState.value
                    val maxRedeemQty = remainingStockState.value
                    val nextQty = selectedQty + 1
                    val withinLimit = if (stockInfo.totalStockCount >= 0) {
                        nextQty <= minOf(maxRedeemQty, stockInfo.remainingStockCount)
                    } else {
                        nextQty <= maxRedeemQty
                    }
                    selectedQtyState.value = if (withinLimit) nextQty else selectedQty
                }
            }
            .launchIn(scope)

        // Decrement never goes below 1. At 1 or 0 the value is left unchanged, because the next
        // value would not be positive.
        inputEvents
            .filterIsInstance<RewardDetailAction.DecrementSelectedQty>()
            .onEach {
                val selectedQty = selectedQtyState.value
                val nextQty = selectedQty - 1
                selectedQtyState.value = if (nextQty > 0) nextQty else selectedQty
            }
            .launchIn(scope)

        // Picks the first option flagged isDefault and sends it as a ClickRedeemOption action, so
        // it goes through the same balance check as a user click. If options are null or none is
        // flagged, nothing happens.
        inputEvents
            .filterIsInstance<RewardDetailAction.SelectDefaultOption>()
            .onEach {
                redemptionOptionsState.value
                    ?.firstOrNull { option -> option.isDefault }
                    ?.let { option -> sendInput(RewardDetailAction.ClickRedeemOption(option)) }
            }
            .launchIn(scope)
    }

    /**
     * Each override below returns one of the flows above. The pairing follows the code: for
     * example, rewardList delivers navigation events and bookmarkStatus the point balance.
     */
    override val rewardList get() = navigationEvents
    override val bookmarkStatus get() = pointBalanceState
    override val redeemStatus get() = selectedQtyState

    /**
     * The first read builds a stateIn flow, plus an eagerly started user flow that lives as long as
     * scope. The user flow stores the balance before combine emits, so SelectDefaultOption is
     * checked against the loaded balance.
     */
    override val redeemLimitEvent by lazy {
        // The emitted value is only the options list; the user flow is joined in to trigger
        // emissions. Every emission sends SelectDefaultOption, so a new balance or a new option
        // list selects the default option again.
        redemptionOptionsState
            .combine(createRewardDetailFlow()) { redemptionOptions, _ -> redemptionOptions }
            .onEach { sendInput(RewardDetailAction.SelectDefaultOption) }
            .stateIn(scope = scope, started = SharingStarted.WhileSubscribed(), initialValue = null)
    }

    /**
     * Built the same way but sends no action. Each of these two lazy members calls
     * createRewardDetailFlow once, so reading both starts two eager user flows.
     */
    override val redeemOutOfStockEvent by lazy {
        redemptionOptionList
            .combine(createRewardDetailFlow()) { optionList, _ -> optionList }
            .stateIn(scope = scope, started = SharingStarted.WhileSubscribed(), initialValue = null)
    }

    override val bookmarkEvent get() = rewardDetailState

    override val bookmarkLogoutEvent get() = rewardDetailRedeemState

    override val redeemUpToLimitEvent get() = selectedOptionFlow

    override val redeemSuccessState get() = stockInfoState

    override val navigationEvent get() = errorEvents
    override val loadingEvent get() = maxQtyFlow
    override val errorState get() = bookmarkedState
    override val paymentEvent get() = selectedQtyFlow

    /**
     * Emits from a new coroutine on mainDispatcher, so it can be called from non-suspending code
     * and returns without waiting for delivery.
     */
    fun sendInput(input: RewardDetailAction) {
        scope.launch(mainDispatcher) {
            inputEvents.emit(input)
        }
    }

    /**
     * Each call builds a new eagerly started StateFlow over the user flow. Its collector stays
     * active for the life of scope and writes each user's pointBalance into pointBalanceState, or
     * null when there is no user.
     */
    private fun createRewardDetailFlow() =
        interactor.getSession()
            .userStore()
            .userFlow
            .onEach { pointBalanceState.value = it?.pointBalance }
            .stateIn(
                scope = scope,
                started = SharingStarted.Eagerly,
                initialValue = null,
            )
}
