/*
 * Drives a reward detail screen: UI events come in through createInput, are split by subtype
 * across collectors launched on the view model scope, and end up as state flows, navigation
 * requests and errors. A Fetch event refreshes the point balance, loads the reward detail and
 * fills the base flows for the display model, stock list, option list, bookmark flag and maximum
 * quantity. Choosing a stock location and a redemption option then derives the quantity, the add
 * and reduce buttons, the redeem button state and the redeem request. A redeem click goes ahead
 * only while that state is Redeem, calls the redeem logic and navigates by the result. Most
 * actions also send an analytics event, and any failure there is swallowed.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import com.dalnenia.shkmalls.share.data.abstract_.Input
import app.userdata.RequireLoginException
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.errors.frontend.RewardSectionErrorCode
import com.dalnenia.shkmalls.share.data.home.User
import com.dalnenia.shkmalls.share.data.reward.RewardRedeemResult
import app.reward.model.RedeemState
import app.reward.model.RedeemStock
import app.reward.model.RedemptionOption
import app.reward.model.RewardListGASingleDataStore
import app.reward.model.RewardDetailBaseDisplayModel
import app.reward.model.RewardRedeemInput
import com.dalnenia.shkmalls.share.extension.flatMapLatestScope
import com.dalnenia.shkmalls.share.extension.onEachScope
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.helper.firebase.RewardDetailEvent
import com.dalnenia.shkmalls.share.logic.reward.RewardDetailException
import com.dalnenia.shkmalls.share.logic.reward.RewardDetailLogic
import errors.MissingDataException as FrontendException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import kotlin.math.min

/**
 * Every collector is started while the object is built, and properties are set up in declaration
 * order, so a non-lazy flow may only read flows declared above it.
 */
class RewardDetailViewModelImpl : RewardDetailViewModel() {
    private val logic: RewardDetailLogic by inject()
    private val rewardListGASingleDataStore: RewardListGASingleDataStore by inject()
    /**
     * Stays null until a Fetch succeeds. While it is null the redeem state is DimRedeem and
     * rewardRedeemInput has no value.
     */
    private val _rewardDetailBaseDisplayModel = MutableStateFlow<RewardDetailBaseDisplayModel?>(null)
    /**
     * Starts as false rather than null. It is replaced by the fetched bookmark flag and by the
     * result of each successful bookmark toggle.
     */
    private val _isBookmarkStatus = MutableStateFlow<Boolean?>(false)
    /**
     * Has no replay, so an event emitted while no collector is subscribed is dropped. Each job
     * below filters it down to one input subtype.
     */
    val input = MutableSharedFlow<RewardDetailInput>()
    val navigation = MutableSharedFlow<RewardDetailNavigation>()
    val errors = MutableSharedFlow<Output.Error>()
    /**
     * Holds the same value as _maxRedeemQty, copied over by updateMaxSelectableQtyJob. Only
     * _isAddEnable reads it.
     */
    private val _maxSelectableQty = MutableStateFlow(0)
    private val _maxRedeemQty = MutableStateFlow(0)
    private val _redeemStockList = MutableStateFlow<List<RedeemStock>?>(null)
    private val _redemptionOptionList = MutableStateFlow<List<RedemptionOption>?>(null)
    /**
     * Filled only after _user has been started, and _user starts on the first read of
     * redeemStockList or redemptionOptionList. Until then the option check reads a null balance as
     * 0.
     */
    private val _pointBalance = MutableStateFlow<Int?>(null)
    /**
     * initRedeemQtyJob sets this to 0 or 1 each time the maximum or the stock changes. The add and
     * reduce handlers then move it one step at a time.
     */
    private val _redeemQty = MutableStateFlow(0)
    private val _selectedRedeemStockOption = MutableStateFlow<RedeemStock?>(null)
    /**
     * Null means no tag was handed over; every analytics event then sends "all".
     */
    private val _categoryTagName = MutableStateFlow<String?>(null)

    init {
        // Take over the category tag handed over by the reward list, then clear it
        viewModelScope.coroutineScope.launch {
            // The handover store is cleared right after the read, so a later screen reading it
            // gets null.
            _categoryTagName.emit(rewardListGASingleDataStore.categoryTagName)
            rewardListGASingleDataStore.categoryTagName = null
        }
    }

    /**
     * Updated only by ClickRedeemOption events. An unaffordable pick yields null, which also
     * clears any option chosen earlier. Example: with a balance of 500, an 800-point option gives
     * null and a 300-point option is kept.
     */
    private val _selectedRedemptionOption: StateFlow<RedemptionOption?> =
        input.filterIsInstance<RewardDetailInput.ClickRedeemOption>().mapLatest {
            val redemptionOption = it.redemptionOption
            val pointBalance = _pointBalance.value ?: 0
            logic.logger.info(
                "$screenName - selectRedemptionOption",
                "redemptionOption: $redemptionOption\npointBalance: $pointBalance"
            )
            // An option costing more than the current balance cannot be selected
            if (redemptionOption.point > pointBalance) null else redemptionOption
        }.stateIn(viewModelScope.coroutineScope, SharingStarted.Eagerly, null)

    /**
     * Example: quantity 2 with a max of 3 gives true, and after one more add (3 < 3) it gives
     * false. Only the maximum is compared here; the stock limit is applied by the AddRedeemQty
     * handler.
     */
    private val _isAddEnable = combine(_redeemQty, _maxSelectableQty) { q, m ->
        q to m
    }.mapLatest { (q, m) ->
        q < m
    }.stateIn(viewModelScope.coroutineScope, SharingStarted.Eagerly, false)

    /**
     * ReduceRedeemQty never lowers the quantity below 1, so this is true only while the quantity
     * is above 1.
     */
    private val _isReduceEnable = _redeemQty.mapLatest { qty ->
        qty > 1
    }.stateIn(viewModelScope.coroutineScope, SharingStarted.Eagerly, false)

    /**
     * The checks run top to bottom and the first match wins. Example: an option of 300 points at
     * quantity 2 needs 600, so a balance of 500 gives NotEnoughPoint. A guest user gets Redeem,
     * and the redeem path then answers a RequireLoginException by navigating to Login.
     */
    private val _rewardDetailRedeemState: StateFlow<RedeemState> = combine(
        _rewardDetailBaseDisplayModel,
        _redeemQty,
        _selectedRedemptionOption,
        _selectedRedeemStockOption
    ) { reward, quantity, redemptionOption, stock ->
        if (reward == null) {
            RedeemState.DimRedeem
        } else {
            // The user is read each time the state is recomputed, but a change to the user alone
            // does not trigger a recompute; only the four combined flows do.
            val user = logic.userLogic.user()
            when {
                // With no location chosen, a reward that is in stock shows DimRedeem and one that
                // is not shows SoldOut.
                stock == null -> if (reward.inStockStatus) RedeemState.DimRedeem else RedeemState.SoldOut
                // A negative total stock count means unlimited stock
                stock.totalStockCount >= 0 && stock.remainingStockCount <= 0 -> RedeemState.SoldOut
                user == null -> RedeemState.Redeem
                redemptionOption == null -> RedeemState.DimRedeem
                redemptionOption.point * quantity > user.pointBalance -> RedeemState.NotEnoughPoint
                else -> RedeemState.Redeem
            }
        }
    }.mapLatest { it }.stateIn(viewModelScope.coroutineScope, SharingStarted.Eagerly, RedeemState.DimRedeem)

    /**
     * Sends the analytics event first and then navigates back. Any analytics exception is caught,
     * so navigation still happens.
     */
    private val _backJob = input.filterIsInstance<RewardDetailInput.Back>().throttleFirst(1000L).onEach {
        // GA firebase log
        try {
            sendEvent(
                RewardDetailEvent.RewardDetailClickBackButton(
                    _rewardDetailBaseDisplayModel.value,
                    _categoryTagName.value ?: "all",
                    logic.soldaToStore.entrance
                )
            )
        } catch (e: Exception) {
            // analytics errors are ignored
        }
    }.onEach {
        navigation.emit(RewardDetailNavigation.Back)
    }.launchIn(viewModelScope.coroutineScope)

    /**
     * Sends the image-click analytics event and nothing more. Errors from the stream are mapped
     * into errors.
     */
    private val clickImage = input.filterIsInstance<RewardDetailInput.ClickBanner>().onEach {
        // GA firebase log
        try {
            sendEvent(
                RewardDetailEvent.RewardDetailClickImage(
                    _rewardDetailBaseDisplayModel.value,
                    _categoryTagName.value ?: "all",
                    logic.soldaToStore.entrance
                )
            )
        } catch (e: Exception) {
            // analytics errors are ignored
        }
    }.catch { errors.emit(toOutputError(it)) }.launchIn(viewModelScope.coroutineScope)

    /**
     * Records the current screen as the entrance before loading, so the screen-open event and the
     * later events carry it.
     */
    private val fetchJob = input.filterIsInstance<RewardDetailInput.Fetch>().onEach {
        logic.soldaToStore.entrance = logic.firebaseAnalyticsHelper.getScreenState().currentScreen
    }.loadingPageScope(
        "fetchRewardDetail",
        { errors.emit(toOutputErrorWithMessage("exception throw when reward detail fetch", it)) }
    ) {
        // Refreshes the point balance before the detail is fetched. The fetch result feeds the
        // onEach below.
        logic.userLogic.fetchPointBalanceAndUpdateUser()
        logic.fetchRewardDetail(it.rewardId)
    }.onEach { detail ->
        _maxRedeemQty.emit(detail.maxRedeemQty)
        // Once the display model is non-null, the redeem state and the redeem request can be
        // computed.
        _rewardDetailBaseDisplayModel.emit(detail.rewardDetailBaseDisplayModel)
        _redeemStockList.emit(detail.redeemStockList)
        _redemptionOptionList.emit(detail.rewardDetailBaseDisplayModel.redemptionOptionList)
        _isBookmarkStatus.emit(detail.isBookmark)
        // GA firebase log
        try {
            sendEvent(
                RewardDetailEvent.RewardDetailScreenOpen(
                    detail.rewardDetailBaseDisplayModel,
                    _categoryTagName.value ?: "all",
                    logic.soldaToStore.entrance
                )
            )
        } catch (e: Exception) {
            // analytics errors are ignored
        }
    }.catch { errors.emit(toOutputError(it)) }.launchIn(viewModelScope.coroutineScope)

    /**
     * Each location pick feeds the redeem state, the initial quantity and the redeem request.
     */
    private val redeemStockJob = input.filterIsInstance<RewardDetailInput.ClickRedeemLocation>().throttleFirst(1000L).onEach {
        _selectedRedeemStockOption.emit(it.redeemStock)
    }.launchIn(viewModelScope.coroutineScope)

    /**
     * The stock is combined only so that a location change re-runs this job; the value passed on
     * is always the maximum. Because _maxSelectableQty is a StateFlow, emitting an equal value
     * changes nothing.
     */
    private val updateMaxSelectableQtyJob = combine(
        _selectedRedeemStockOption,
        _maxRedeemQty
    ) { _stock, _max ->
        _max
    }.onEach {
        errorMapper.info("$screenName - updateMaxSelectableQtyJob", "maxSelectableQty: $it")
        _maxSelectableQty.emit(it)
    }.launchIn(viewModelScope.coroutineScope)

    /**
     * Because of filterNotNull, this stays null until both a stock location and the display model
     * exist. After that it is null only while no affordable option is selected.
     */
    private val rewardRedeemInput: StateFlow<RewardRedeemInput?> = combine(
        _redeemQty,
        _selectedRedemptionOption,
        _selectedRedeemStockOption.filterNotNull(),
        _rewardDetailBaseDisplayModel.filterNotNull()
    ) { quantity, redemptionOption, redeemStock, reward ->
        if (redemptionOption == null) {
            null
        } else {
            RewardRedeemInput(
                reward,
                redemptionOption,
                redeemStock,
                quantity
            ).also {
                errorMapper.info("$screenName - rewardRedeemInput", "data: $it")
            }
        }
    }.stateIn(viewModelScope.coroutineScope, SharingStarted.Eagerly, null)

    /**
     * At click time, the guard reads the current redeem state. Any state other than Redeem throws
     * NonRedeemStateException, which onError turns into an error output, and the redeem call is
     * not made.
     */
    private val clickRedeemJob = input.filterIsInstance<RewardDetailInput.ClickRedeem>().throttleFirst(1000L)
        .flatMapLatestScope(
            {
                if (_rewardDetailRedeemState.value != RedeemState.Redeem) {
                    throw RewardDetailException.NonRedeemStateException("Not in redeem state")
                }
            },
            onError = { errors.emit(toOutputError(it)) }
        ) { flowOf(it) }
        .onEachScope {
            // GA firebase log
            try {
                sendEvent(
                    RewardDetailEvent.RewardDetailClickRedeem(
                        rewardRedeemInput.value,
                        _categoryTagName.value ?: "all",
                        logic.soldaToStore.entrance
                    )
                )
            } catch (e: Exception) {
                // analytics errors are ignored
            }
        }
        .loadingPrimaryButtonScope({ throwable ->
            when (throwable) {
                is RequireLoginException -> navigation.emit(RewardDetailNavigation.Login)
                is RewardDetailException.NullRewardRedeemInputException ->
                    errors.emit(toOutputErrorWithMessage("null input", throwable))
                is RewardDetailException.RedeemOutOfStockException -> {
                    try {
                        sendEvent(
                            RewardDetailEvent.RewardRedeemOutOfStockScreenOpen(
                                rewardRedeemInput.value,
                                logic.soldaToStore.entrance,
                                _categoryTagName.value ?: "all"
                            )
                        )
                    } catch (e: Exception) {
                        // analytics errors are ignored
                    }
                    // Logs the out-of-stock screen event, then reports the exception message as a
                    // RedeemOutOfStockError.
                    errors.emit(RewardDetailError.RedeemOutOfStockError(throwable.message))
                }
                is RewardDetailException.RedeemUpTolimitException -> {
                    try {
                        sendEvent(
                            RewardDetailEvent.RewardRedeemUpToLimitScreenOpen(
                                rewardRedeemInput.value,
                                logic.soldaToStore.entrance,
                                _categoryTagName.value ?: "all"
                            )
                        )
                    } catch (e: Exception) {
                        // analytics errors are ignored
                    }
                    errors.emit(RewardDetailError.RedeemUpToLimitError(throwable.message))
                }
                else -> errors.emit(toOutputErrorWithMessage("null input", throwable))
            }
        }) {
            // Passes snapshots taken when the call runs. A missing display model or option list is
            // replaced by a default, so the call is still made.
            logic.rewardDetailProcessRedeem(
                rewardRedeemInput.value,
                _rewardDetailBaseDisplayModel.value?.providerId?.toString() ?: "",
                _rewardDetailBaseDisplayModel.value?.providerName ?: "",
                _redemptionOptionList.value ?: emptyList(),
                _categoryTagName.value
            )
        }
        .onEach { result ->
            when (result) {
                is RewardRedeemResult.InOtherQueueing ->
                    navigation.emit(RewardDetailNavigation.BeInQueue(result.rewardList))
                is RewardRedeemResult.SuccessSummary ->
                    navigation.emit(RewardDetailNavigation.RewardPayment(result.redeemDetail))
            }
        }
        .catch { errors.emit(toOutputError(it)) }
        .launchIn(viewModelScope.coroutineScope)

    /**
     * Navigates to the brand detail for the id carried by the event.
     */
    private val clickBrandDetailJob = input.filterIsInstance<RewardDetailInput.ClickBrandDetail>().throttleFirst(1000L).onEach {
        navigation.emit(RewardDetailNavigation.BrandDetail(it.brandId))
    }.launchIn(viewModelScope.coroutineScope)

    /**
     * The analytics event carries the requested bookmark state and is sent before the request is
     * made.
     */
    private val clickBookmarkJob = input.filterIsInstance<RewardDetailInput.ClickBookmarkReward>().throttleFirst(1000L).onEach {
        // GA firebase log
        try {
            sendEvent(
                RewardDetailEvent.RewardDetailClickUpdateBookmark(
                    _rewardDetailBaseDisplayModel.value,
                    it.isBookmark,
                    _categoryTagName.value ?: "all",
                    logic.soldaToStore.entrance
                )
            )
        } catch (e: Exception) {
            // analytics errors are ignored
        }
    }.flatMapLatestScope(onError = { throwable ->
        if (throwable is RequireLoginException) {
            errors.emit(RewardDetailError.BookmarkLogoutError(throwable.message))
        } else {
            errors.emit(toOutputErrorWithMessage("unexpected error in clickBookmarkAction", throwable))
        }
    }) { flow {
        val eventId = _rewardDetailBaseDisplayModel.value?.detailId
        val isBookmark = it.isBookmark
        logic.userLogic.checkLogin()
        if (eventId == null) {
            throw FrontendException(
                "eventId should not be null",
                RewardSectionErrorCode.RewardIdNotFoundErrorCode.code
            )
        }
        logic.setFavourite(eventId, isBookmark)
        emit(isBookmark)
    } }.onEach {
        // The flag changes only after setFavourite returns, so a failed toggle keeps the previous
        // value.
        _isBookmarkStatus.emit(it)
    }.launchIn(viewModelScope.coroutineScope)

    /**
     * Example: total 20, remaining 3 and max 5 give min(3, 5) = 3 > 0, so the quantity starts at
     * 1. With 0 remaining it starts at 0, and with total -1 and max 0 it also starts at 0. Each
     * stock or max change resets any quantity set earlier.
     */
    private val initRedeemQtyJob = combine(
        _maxRedeemQty, _selectedRedeemStockOption
    ) { maxQty, stock ->
        var initialQty = 0
        if (stock != null) {
            val remainingStockCount = stock.remainingStockCount
            val totalStockCount = stock.totalStockCount
            logic.logger.info(
                "$screenName - initRedeemQty",
                "remainingStockCount: $remainingStockCount\ntotalStockCount: $totalStockCount\nmaxRedeemQty: $maxQty"
            )
            val canRedeem = if (totalStockCount == -1) {
                // For unlimited stock
                maxQty > 0
            } else {
                min(remainingStockCount, maxQty) > 0
            }
            if (canRedeem) {
                initialQty = 1
            }
        }
        initialQty
    }.onEach {
        _redeemQty.emit(it)
    }.catch { errors.emit(toOutputError(it)) }.launchIn(viewModelScope.coroutineScope)

    /**
     * Sends the login-click analytics event, then asks for the Login screen through navigate.
     */
    private val _clickLoginGAJob = input.filterIsInstance<RewardDetailInput.ClickLogin>().onEach {
        // GA firebase log
        try {
            sendEvent(
                RewardDetailEvent.RewardDetailClickGoToLogin(
                    _rewardDetailBaseDisplayModel.value,
                    logic.soldaToStore.entrance,
                    _categoryTagName.value ?: "all"
                )
            )
        } catch (e: Exception) {
            // analytics errors are ignored
        }
    }.onEach {
        navigate(RewardDetailNavigation.Login)
    }.launchIn(viewModelScope.coroutineScope)

    /**
     * Sends the login-later analytics event only; no navigation follows.
     */
    private val _clickLoginLaterJob = input.filterIsInstance<RewardDetailInput.ClickLoginLater>().onEach {
        // GA firebase log
        try {
            sendEvent(
                RewardDetailEvent.RewardDetailClickLoginLater(
                    _rewardDetailBaseDisplayModel.value,
                    logic.soldaToStore.entrance,
                    _categoryTagName.value ?: "all"
                )
            )
        } catch (e: Exception) {
            // analytics errors are ignored
        }
    }.launchIn(viewModelScope.coroutineScope)

    init {
        // The event is ignored until a location is chosen. Example: quantity 2, max 5, total 10
        // and remaining 2 give 3 > min(5, 2), so the quantity stays 2. With unlimited stock and
        // max 5 it can rise to 5.
        input.filterIsInstance<RewardDetailInput.AddRedeemQty>().onEach {
            val stock = _selectedRedeemStockOption.value
            if (stock != null) {
                val qty = _redeemQty.value
                val maxQty = _maxRedeemQty.value
                val addedQty = qty + 1
                // A negative total stock count means unlimited stock
                val withinLimit = if (stock.totalStockCount >= 0) {
                    addedQty <= min(maxQty, stock.remainingStockCount)
                } else {
                    addedQty <= maxQty
                }
                _redeemQty.emit(if (withinLimit) addedQty else qty)
            }
        }.launchIn(viewModelScope.coroutineScope)

        // Never goes below 1 through this path; a quantity of 0 set by initRedeemQtyJob also stays
        // 0.
        input.filterIsInstance<RewardDetailInput.ReduceRedeemQty>().onEach {
            val qty = _redeemQty.value
            val reducedQty = qty - 1
            _redeemQty.emit(if (reducedQty > 0) reducedQty else qty)
        }.launchIn(viewModelScope.coroutineScope)

        // Sends the default option back in as a ClickRedeemOption, so it gets the same
        // affordability check. Nothing happens if the list is null or has no default.
        input.filterIsInstance<RewardDetailInput.SelectDefaultRedeemOption>().onEach {
            _redemptionOptionList.value?.firstOrNull { it.isDefaultSelected }?.let {
                createInput(RewardDetailInput.ClickRedeemOption(it))
            }
        }.launchIn(viewModelScope.coroutineScope)
    }

    /**
     * Built on the first read: one eagerly shared collection of the user store, which also pushes
     * the points into _pointBalance. In this class only the redeemStockList and
     * redemptionOptionList flows read it.
     */
    private val _user: StateFlow<User?> by lazy {
        logic.userLogic.userDataStore.user.onEach {
            _pointBalance.emit(it?.pointBalance)
        }.stateIn(viewModelScope.coroutineScope, SharingStarted.Eagerly, null)
    }

    /**
     * Exposes the mutable quantity as a read-only StateFlow.
     */
    override val quantity: StateFlow<Int>
        get() = _redeemQty
    override val maxQuantity: StateFlow<Int>
        get() = _maxRedeemQty
    override val isAddEnable: StateFlow<Boolean>
        get() = _isAddEnable
    /**
     * The user value is ignored. Built once, on first read, which starts _user, which keeps
     * _pointBalance filled.
     */
    override val redeemStockList: StateFlow<List<RedeemStock>?> by lazy {
        combine(_redeemStockList, _user) { redeemStockList, _ ->
            redeemStockList
        }.stateIn(viewModelScope.coroutineScope, SharingStarted.WhileSubscribed(), null)
    }
    /**
     * Works like redeemStockList and also logs each list. WhileSubscribed stops this combine when
     * nothing collects it, but the eager _user keeps running.
     */
    override val redemptionOptionList: StateFlow<List<RedemptionOption>?> by lazy {
        combine(_redemptionOptionList, _user) { redemptionOptionList, _ ->
            redemptionOptionList
        }.onEach {
            errorMapper.info("$screenName - redemptionOptionList", "redemptionOptionList: $it")
        }.stateIn(viewModelScope.coroutineScope, SharingStarted.WhileSubscribed(), null)
    }
    override val isBookmark: StateFlow<Boolean?>
        get()= _isBookmarkStatus

    /**
     * Stays null until _user has been started by reading one of the two lazy lists.
     */
    override val pointBalance: StateFlow<Int?>
        get() = _pointBalance

    override val selectedRedeemStockOption: StateFlow<RedeemStock?>
        get()= _selectedRedeemStockOption
    override val selectRedemptionOption: StateFlow<RedemptionOption?>
        get() = _selectedRedemptionOption
    override val isReduceEnable: StateFlow<Boolean>
        get() = _isReduceEnable

    override val rewardDetailRedeemState: StateFlow<RedeemState>
        get() = _rewardDetailRedeemState

    /**
     * Casts to RewardDetailInput, so any other event type throws ClassCastException. The emit runs
     * in a new coroutine, and the caller does not wait for it.
     */
    override fun createInput(input: Input.Event) {
        input as RewardDetailInput
        viewModelScope.coroutineScope.launch {
            this@RewardDetailViewModelImpl.input.emit(input)
        }
    }

    /**
     * Casts to RewardDetailNavigation and emits it from a new coroutine, in the same way as
     * createInput.
     */
    override fun navigate(request: Input.Navigation) {
        request as RewardDetailNavigation
        viewModelScope.coroutineScope.launch {
            navigation.emit(request)
        }
    }

    override val navigateTo: Flow<RewardDetailNavigation>
        get() = navigation

    override val rewardDetailBaseDisplayModel: StateFlow<RewardDetailBaseDisplayModel?>
        get() = _rewardDetailBaseDisplayModel
    /**
     * Gathers errors from every job and from every error branch of the redeem and bookmark paths.
     */
    override val uiError: Flow<Output.Error>
        get() = errors
}
