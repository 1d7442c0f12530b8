/*
 * Drives a reward event detail screen: it loads an event by ID, narrows its dates and time slots
 * to those still ahead, lets the user pick a date, time slot, redemption option and quantity, and
 * turns those picks into redeem data, a redeem button state, bookmark updates and navigation.
 * Every UI action enters through createInput into one shared input flow, and each action type has
 * its own collector started in init, while navigation requests go through navigate into a separate
 * flow. State lives in private MutableStateFlows that cascade: a new date list clears the chosen
 * date, which clears the time slot and its list, which rebuilds the option list, and a new date or
 * slot list resets quantity to 1. Failures from loading, bookmarking and redeeming are published
 * on the error flow, while analytics failures are swallowed.
 */
package com.dalnenia.shkmalls.share.viewmodel.event

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.errors.frontend.RewardSectionErrorCode
import com.dalnenia.shkmalls.share.data.home.User
import com.dalnenia.shkmalls.share.data.reward.RewardRedeemResult
import com.dalnenia.shkmalls.share.extension.combineSix
import com.dalnenia.shkmalls.share.extension.flatMapLatestScope
import com.dalnenia.shkmalls.share.extension.formatDate
import com.dalnenia.shkmalls.share.extension.formatTime
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.helper.firebase.RewardEventDetailEvent
import com.dalnenia.shkmalls.share.logic.reward.FetchEventDetailResult
import com.dalnenia.shkmalls.share.logic.reward.RewardEventDetailLogic
import com.dalnenia.shkmalls.share.viewmodel.event.RewardEventDetailViewModel.RewardEventDetailError
import com.dalnenia.shkmalls.share.viewmodel.event.RewardEventDetailViewModel.RewardEventDetailInput
import com.dalnenia.shkmalls.share.viewmodel.event.RewardEventDetailViewModel.RewardEventDetailNavigation
import errors.MissingDataException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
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
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import app.userdata.RequireLoginException
import org.koin.core.component.inject
import app.reward.model.Currency
import app.reward.model.RedemptionOption
import app.reward.model.RedeemType
import app.reward.event.RedeemButtonState
import app.reward.event.EventRewardRedeemData
import app.reward.event.RewardEventDateItem
import app.reward.event.EventState
import app.reward.event.RewardEventDetailDisplayModel
import app.reward.event.RewardEventTimeSlotItem
import kotlinx.coroutines.flow.flow

/**
 * The collectors launched in init run in viewModelScope for its whole lifetime; the lazy
 * properties and stateIn flows further down are derived views of the private state fields.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class RewardEventDetailViewModelImpl : RewardEventDetailViewModel() {

    /**
     * Injected through Koin on first access; it supplies the user logic, analytics helper,
     * entrance store and the fetch, favourite and redeem calls used by the collectors.
     */
    val logic: RewardEventDetailLogic by inject()

    private val navigationFlow = MutableSharedFlow<RewardEventDetailNavigation>()
    /**
     * Replays the two most recent inputs, so a collector that subscribes after they were emitted
     * still receives them; anything older than the last two is lost to a late collector.
     */
    private val inputFlow = MutableSharedFlow<RewardEventDetailInput>(replay = 2)
    private val errorFlow = MutableSharedFlow<Output.Error>()
    private val _rewardEventInfo = MutableStateFlow<RewardEventDetailDisplayModel?>(null)
    private val _redemptionOptionList = MutableStateFlow<List<RedemptionOption>?>(null)
    private val _dateList = MutableStateFlow<List<RewardEventDateItem>?>(null)
    private val _isBookMarked = MutableStateFlow(false)
    /**
     * Starts at 1 and is kept between 1 and _maxQuantity by the add and reduce handlers; it is
     * reset to 1 whenever the date or time slot list changes.
     */
    private val _currentQuantity = MutableStateFlow(1)
    private val _timeSlotList = MutableStateFlow<List<RewardEventTimeSlotItem>?>(null)
    /**
     * The replay of one holds the current event ID: the bookmark handler reads it from
     * replayCache, and both fetch pipelines and the redeem data start from it.
     */
    private val eventIdFlow = MutableSharedFlow<String>(replay = 1)
    private val _selectedDate = MutableStateFlow<RewardEventDateItem?>(null)
    private val _selectedTimeSlot = MutableStateFlow<RewardEventTimeSlotItem?>(null)
    private val _selectedRedemptionOption = MutableStateFlow<RedemptionOption?>(null)
    private val eventStateFlow = MutableSharedFlow<EventState>()
    private val _myPointsBalance = MutableStateFlow<Int?>(null)
    /**
     * Zero until an event loads, so before that the add handler never raises the quantity, since 1
     * < 0 is false.
     */
    private val _maxQuantity = MutableStateFlow(0)
    private val _mallId = MutableStateFlow<Int?>(null)
    private val _redeemLocationId = MutableStateFlow<String?>(null)
    /**
     * Recomputed by the button-state combine at the end of init; DisableRedeem is only what shows
     * before that combine first emits.
     */
    private val _redeemButtonState = MutableStateFlow(RedeemButtonState.DisableRedeem)
    /**
     * The last loaded result, read by every analytics event so each one carries the event's
     * details.
     */
    private val _fetchEventDetailResult = MutableStateFlow<FetchEventDetailResult?>(null)

    /**
     * Formatted text of the chosen date. Because null selections are filtered out, it stays null
     * until a date is first chosen and keeps its last text after the selection is cleared.
     */
    private val _date = _selectedDate
        .filterNotNull()
        .mapLatest { it.date.formatDate() }
        .stateIn(viewModelScope.coroutineScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Gathers everything the redeem call needs. It is null whenever the event ID, location, time
     * slot or option is missing, while the date is not checked and may be null. Eager sharing
     * keeps it current even with no UI subscriber, which matters because the redeem handler reads
     * .value.
     */
    private val _redeemData = combineSix(
        eventIdFlow,
        _redeemLocationId,
        _selectedTimeSlot,
        _selectedRedemptionOption,
        _currentQuantity,
        _date,
    ) { eventId,
        locationId,
        selectedTimeSlotItem,
        selectedRedemptionOption,
        userQuantity,
        date,
        ->
        if (eventId != null && locationId != null && selectedTimeSlotItem != null && selectedRedemptionOption != null) {
            // The slot's start and end times, each passed through formatTime, joined by " - ".
            val timeRange = "${selectedTimeSlotItem.startTimeSlot.formatTime()} - ${selectedTimeSlotItem.endTimeSlot.formatTime()}"
            EventRewardRedeemData(
                eventId,
                locationId,
                selectedTimeSlotItem.id,
                selectedRedemptionOption,
                userQuantity,
                date,
                timeRange
            )
        } else {
            null
        }
    }.stateIn(
        viewModelScope.coroutineScope,
        SharingStarted.Eagerly,
        null
    )

    // Emits the user and keeps the points balance in sync with it.
    private val _user: StateFlow<User?> by lazy {
        // The balance is mirrored into _myPointsBalance as a side effect, so it updates only while
        // this StateFlow has a collector; the button-state combine in init collects it for the
        // scope's lifetime.
        logic.userLogic.userDataStore.user
            .onEach { _myPointsBalance.emit(it?.pointBalance) }
            .stateIn(viewModelScope.coroutineScope, SharingStarted.WhileSubscribed(), null)
    }

    /**
     * Each pipeline below is launched on its own and they communicate only through the shared
     * state fields.
     */
    init {
        inputFlow
            .filterIsInstance<RewardEventDetailInput.FetchRewardEventInfo>()
            .onEach {
                // Records the screen the user came from before the event ID is published, so the
                // screen-open and later analytics events carry it.
                logic.soldaToStore.entrance = logic.firebaseAnalyticsHelper.getScreenState().currentScreen
            }
            .mapLatest { it.eventId }
            .onEach { eventIdFlow.emit(it) }
            .flowOn(ioDispatcher)
            .launchIn(viewModelScope.coroutineScope)

        // Runs fetchEventDetail for each event ID under loadingPageScope; a failure becomes an
        // Output.Error on errorFlow instead of reaching onEach.
        eventIdFlow.filterNotNull().loadingPageScope(
            "fetchEventDetail",
            { throwable -> errorFlow.emit(toOutputErrorWithMessage("fetchEventDetail fail", throwable)) },
            { eventId -> logic.fetchEventDetail(eventId) },
        )
            .onEach { result ->
                _rewardEventInfo.emit(result.rewardEventInfo)
                _isBookMarked.emit(result.isBookMarked)
                eventStateFlow.emit(result.eventState)
                _mallId.emit(result.mallId)
                // The redeem location comes from the display model; _redeemData needs it to be
                // non-null to build redeem data.
                _redeemLocationId.emit(result.rewardEventInfo.redeemLocationId)
                _maxQuantity.emit(result.maxQuantity)
                val dateList = result.dateList
                val availableDates = if (dateList == null) {
                    null
                } else {
                    // Drop past dates and, for today, time slots that have already started.
                    val now = logic.scope.get<Instant>().toLocalDateTime(TimeZone.currentSystemDefault())
                    // Dates are compared as calendar dates in the device time zone, with the
                    // current instant taken from the logic's DI scope. Example: at 14:00 on the
                    // 10th, the 9th is dropped and the 10th and 11th are kept.
                    val upcomingDates = dateList.filter { now.date.compareTo(it.date) <= 0 }
                    val dates = ArrayList<RewardEventDateItem>()
                    for (date in upcomingDates) {
                        var timeSlots = date.timeSlotList
                        if (now.date == date.date) {
                            // Only today's slots are trimmed, and a slot survives only if it
                            // starts strictly after now: at 14:00 a 14:00 slot is dropped and a
                            // 14:30 slot is kept.
                            timeSlots = timeSlots.filter { now.time.compareTo(it.startTimeSlot) < 0 }
                        }
                        // A date with no slots left is dropped entirely, so every listed date
                        // offers at least one slot.
                        val availableDate = if (timeSlots.isNotEmpty()) {
                            date.copy(timeSlotList = timeSlots)
                        } else {
                            null
                        }
                        if (availableDate != null) {
                            dates.add(availableDate)
                        }
                    }
                    dates
                }
                // A list that differs from the current one sets off the reset cascade in init,
                // clearing the earlier date, time slot and quantity.
                _dateList.emit(availableDates)
                // Stored after the other fields, so the screen-open event below sees the new
                // result.
                _fetchEventDetailResult.emit(result)
            }
            .onEach {
                // Analytics are best effort: catching every exception here stops an analytics
                // failure from ending this collector and with it all later event loads.
                try {
                    sendEvent(
                        RewardEventDetailEvent.RewardEventDetailScreenOpen(
                            _fetchEventDetailResult.value,
                            _redemptionOptionList.value,
                            logic.soldaToStore.entrance
                        )
                    )
                } catch (e: Exception) {
                    // analytics failures are ignored
                }
            }
            .flowOn(ioDispatcher)
            .launchIn(viewModelScope.coroutineScope)

        // Runs on each event ID; the block's result is not used, so any change to the balance has
        // to arrive through the user store that _user reads.
        eventIdFlow.filterNotNull().loadingPageScope(
            "fetchUserPointBalance",
            { throwable -> errorFlow.emit(toOutputErrorWithMessage("fetch user point fail", throwable)) },
            { logic.userLogic.fetchPointBalanceAndUpdateUser() },
        )
            .flowOn(ioDispatcher)
            .launchIn(viewModelScope.coroutineScope)

        // Looks the chosen ID up in the current date list; an unknown ID, or no list yet, selects
        // null, which also clears the time slot.
        inputFlow
            .filterIsInstance<RewardEventDetailInput.SelectRewardEventDate>()
            .onEach { input ->
                _selectedDate.emit(_dateList.value?.firstOrNull { it.id == input.eventDateId })
            }
            .launchIn(viewModelScope.coroutineScope)

        // Same lookup against the current slot list; the chosen slot drives the option list and
        // the redeem data.
        inputFlow
            .filterIsInstance<RewardEventDetailInput.SelectRewardEventTimeSlot>()
            .onEach { input ->
                _selectedTimeSlot.emit(_timeSlotList.value?.firstOrNull { it.id == input.eventTimeSlotId })
            }
            .launchIn(viewModelScope.coroutineScope)

        // Looks the ID up in the unadjusted option list, not the one exposed by
        // redemptionOptionList.
        inputFlow
            .filterIsInstance<RewardEventDetailInput.SelectRewardEventRedemptionOption>()
            .onEach { input ->
                _selectedRedemptionOption.emit(_redemptionOptionList.value?.firstOrNull { it.optionId == input.redemptionOptionId })
            }
            .launchIn(viewModelScope.coroutineScope)

        // The new value is the flip of the current one, and analytics receive it before the save.
        // _isBookMarked changes only after the login check, the event ID check and setFavourite
        // all succeed, so a failed save leaves the old value shown.
        inputFlow
            .filterIsInstance<RewardEventDetailInput.ClickBookMark>()
            .throttleFirst(1000L)
            .mapLatest { !_isBookMarked.value }
            .onEach { isBookMarked ->
                try {
                    sendEvent(
                        RewardEventDetailEvent.RewardEventDetailUpdateBookmark(
                            _fetchEventDetailResult.value,
                            isBookMarked,
                            _redemptionOptionList.value,
                            logic.soldaToStore.entrance
                        )
                    )
                } catch (e: Exception) {
                    // analytics failures are ignored
                }
            }
            .flatMapLatestScope(
                onError = { throwable ->
                    if (throwable is RequireLoginException) {
                        // A logged-out user gets a dedicated error carrying the exception message
                        // instead of the generic one.
                        errorFlow.emit(RewardEventDetailError.RewardEventLoginException(throwable.message))
                    } else {
                        errorFlow.emit(toOutputErrorWithMessage("ClickBookMark fail", throwable))
                    }
                },
            ) { isBookMarked -> flow {
                // The replay cache is empty until a fetch input has arrived, which leads to the
                // MissingDataException below.
                val eventId = eventIdFlow.replayCache.firstOrNull()
                // Login is checked first, so when it fails, that error wins over a missing ID.
                logic.userLogic.checkLogin()
                if (eventId == null) {
                    throw MissingDataException(
                        "eventId should not be null",
                        RewardSectionErrorCode.EventIdNotFoundErrorCode.code
                    )
                }
                logic.setFavourite(eventId, isBookMarked)
                // Emitting the requested state lets the next onEach store it.
                emit(isBookMarked)
            } }
            .onEach { _isBookMarked.emit(it) }
            .launchIn(viewModelScope.coroutineScope)

        inputFlow
            .filterIsInstance<RewardEventDetailInput.AddQuantity>()
            .onEach {
                val quantity = _currentQuantity.value
                val maxQuantity = _maxQuantity.value
                // Example: with a maximum of 3, taps raise 1 to 2 to 3, and further taps keep it
                // at 3.
                _currentQuantity.emit(if (quantity < maxQuantity) quantity + 1 else quantity)
            }
            .launchIn(viewModelScope.coroutineScope)

        inputFlow
            .filterIsInstance<RewardEventDetailInput.ReduceQuantity>()
            .onEach {
                val quantity = _currentQuantity.value
                // Never goes below 1: a reduce at 1 keeps 1.
                _currentQuantity.emit(if (quantity > 1) quantity - 1 else quantity)
            }
            .launchIn(viewModelScope.coroutineScope)

        (inputFlow
                .filterIsInstance<RewardEventDetailInput.OnRedeemClicked>()
                .throttleFirst(1000L)
                .onEach {
                    // Analytics go out before loadingPrimaryButtonScope runs the redeem, so a
                    // throttled-through tap is logged even if the redeem fails.
                    try {
                        sendEvent(
                            RewardEventDetailEvent.RewardEventDetailClickRedeem(
                                _fetchEventDetailResult.value,
                                _redeemData.value,
                                _redemptionOptionList.value,
                                logic.soldaToStore.entrance
                            )
                        )
                    } catch (e: Exception) {
                        // analytics failures are ignored
                    }
                }).loadingPrimaryButtonScope(
            { throwable ->
                if (throwable is RequireLoginException) {
                    // A login failure during redeem opens the login page instead of showing an
                    // error.
                    navigate(RewardEventDetailNavigation.LoginPage)
                } else {
                    errorFlow.emit(toOutputErrorWithMessage("OnRedeemClicked fail", throwable))
                }
            },
            {
                // Sends the current redeem data snapshot and the raw option list, with an empty
                // list when no slot is selected; the result then picks the queue page or the
                // payment page.
                logic.eventDetailProcessRedeem(_redeemData.value, _redemptionOptionList.value ?: emptyList())
            },
        )
            .onEach { result ->
                when (result) {
                    is RewardRedeemResult.InOtherQueueing ->
                        navigate(RewardEventDetailNavigation.BeInQueue(result.rewardList))

                    is RewardRedeemResult.SuccessSummary ->
                        navigate(RewardEventDetailNavigation.RewardPayment(result.redeemDetail))
                }
            }
            .flowOn(ioDispatcher)
            .launchIn(viewModelScope.coroutineScope)

        inputFlow
            .filterIsInstance<RewardEventDetailInput.MallLogoClicked>()
            .throttleFirst(1000L)
            .onEach {
                // Navigates only once an event has supplied a mall ID; taps before that do
                // nothing.
                val mallId = _mallId.value
                if (mallId != null) {
                    navigate(RewardEventDetailNavigation.PribeZa(mallId))
                }
            }
            .flowOn(ioDispatcher)
            .launchIn(viewModelScope.coroutineScope)

        // Any new date list clears the chosen date, which starts the cascade below.
        _dateList
            .onEach { _selectedDate.emit(null) }
            .launchIn(viewModelScope.coroutineScope)

        // Changing the date clears the time slot and swaps in that date's slots; a null date sets
        // the slot list to null.
        _selectedDate
            .onEach { date ->
                _selectedTimeSlot.emit(null)
                _timeSlotList.emit(date?.timeSlotList)
            }
            .launchIn(viewModelScope.coroutineScope)

        // Each redeem option of the chosen slot becomes a RedemptionOption in HKD paid with
        // POINTS; clearing the slot sets the list to null.
        _selectedTimeSlot
            .onEach { timeSlot ->
                _redemptionOptionList.emit(
                    timeSlot?.redeemOptions?.map { option ->
                        RedemptionOption(option.point, 0, Currency.HKD, option.id, RedeemType.POINTS, false)
                    }
                )
            }
            .launchIn(viewModelScope.coroutineScope)

        // A new date or time slot list resets the chosen quantity.
        combine(_dateList, _timeSlotList) { _, _ -> 1 }
            .onEach { _currentQuantity.emit(it) }
            .launchIn(viewModelScope.coroutineScope)

        // The kotlinx combine emits only after every source has emitted, and eventStateFlow first
        // emits when an event loads, so until then the button keeps its initial DisableRedeem.
        combine(
            _user,
            eventStateFlow,
            _selectedRedemptionOption,
            _currentQuantity,
            _selectedTimeSlot,
        ) { user, eventState, selectedRedemptionOption, quantity, selectedTimeSlotItem ->
            val pointsBalance = user?.pointBalance ?: 0
            // Every logged-out user gets EnableRedeem so the tap still reaches the redeem handler,
            // which opens the login page if the call fails with RequireLoginException.
            if (!logic.userLogic.isLoggedIn()) {
                RedeemButtonState.EnableRedeem
            } else {
                // Points and quota matter only for an Available event; the other states map
                // straight across.
                when (eventState) {
                    EventState.Available ->
                        if (selectedRedemptionOption != null && selectedTimeSlotItem != null) {
                            // Cost is points times quantity, checked against the balance, with a
                            // missing user counted as 0. Example: 200 × 3 = 600 against a balance
                            // of 500 gives DisableRedeem, and against 600 it passes.
                            if (selectedRedemptionOption.point * quantity > pointsBalance) {
                                RedeemButtonState.DisableRedeem
                            } else if (selectedTimeSlotItem.remainingQuota < quantity) {
                                // Reached only when the points suffice: a slot with 2 left and a
                                // quantity of 3 gives QuotaFull.
                                RedeemButtonState.QuotaFull
                            } else {
                                RedeemButtonState.EnableRedeem
                            }
                        } else {
                            RedeemButtonState.DisableRedeem
                        }

                    EventState.QuotaFull -> RedeemButtonState.QuotaFull
                    EventState.ComingSoon -> RedeemButtonState.ComingSoon
                }
            }
        }
            .onEach { _redeemButtonState.emit(it) }
            .launchIn(viewModelScope.coroutineScope)

        // Analytics only: logs the tap on the date area with the loaded event and option list.
        inputFlow
            .filterIsInstance<RewardEventDetailInput.ClickSelectRewardEventDateArea>()
            .throttleFirst(1000L)
            .onEach {
                try {
                    sendEvent(
                        RewardEventDetailEvent.RewardEventDetailClickSelectDate(
                            _fetchEventDetailResult.value,
                            _redemptionOptionList.value,
                            logic.soldaToStore.entrance
                        )
                    )
                } catch (e: Exception) {
                    // analytics failures are ignored
                }
            }
            .launchIn(viewModelScope.coroutineScope)

        // Analytics only, as for the date area, but for the time slot area.
        inputFlow
            .filterIsInstance<RewardEventDetailInput.ClickSelectRewardEventTimeSlotArea>()
            .throttleFirst(1000L)
            .onEach {
                try {
                    sendEvent(
                        RewardEventDetailEvent.RewardEventDetailClickSelectTime(
                            _fetchEventDetailResult.value,
                            _redemptionOptionList.value,
                            logic.soldaToStore.entrance
                        )
                    )
                } catch (e: Exception) {
                    // analytics failures are ignored
                }
            }
            .launchIn(viewModelScope.coroutineScope)

        // Watches the navigation flow itself, so a Back request sent through navigate is logged as
        // it goes out.
        navigationFlow
            .filterIsInstance<RewardEventDetailNavigation.Back>()
            .throttleFirst(1000L)
            .onEach {
                try {
                    sendEvent(
                        RewardEventDetailEvent.RewardEventDetailClickBackButton(
                            _fetchEventDetailResult.value,
                            _redemptionOptionList.value,
                            logic.soldaToStore.entrance
                        )
                    )
                } catch (e: Exception) {
                    // analytics failures are ignored
                }
            }
            .launchIn(viewModelScope.coroutineScope)

        // Analytics only; choosing to log in later triggers no navigation here.
        inputFlow
            .filterIsInstance<RewardEventDetailInput.ClickLoginLater>()
            .throttleFirst(1000L)
            .onEach {
                try {
                    sendEvent(
                        RewardEventDetailEvent.RewardEventDetailClickLoginLater(
                            _fetchEventDetailResult.value,
                            _redemptionOptionList.value,
                            logic.soldaToStore.entrance
                        )
                    )
                } catch (e: Exception) {
                    // analytics failures are ignored
                }
            }
            .launchIn(viewModelScope.coroutineScope)

        // Analytics only, for a tap on the event image.
        inputFlow
            .filterIsInstance<RewardEventDetailInput.ClickEventImage>()
            .throttleFirst(1000L)
            .onEach {
                try {
                    sendEvent(
                        RewardEventDetailEvent.RewardEventDetailClickImage(
                            _fetchEventDetailResult.value,
                            _redemptionOptionList.value,
                            logic.soldaToStore.entrance
                        )
                    )
                } catch (e: Exception) {
                    // analytics failures are ignored
                }
            }
            .launchIn(viewModelScope.coroutineScope)

        // Logs the tap, then navigates to the login page.
        inputFlow
            .filterIsInstance<RewardEventDetailInput.ClickLogin>()
            .throttleFirst(1000L)
            .onEach {
                try {
                    sendEvent(
                        RewardEventDetailEvent.RewardEventDetailClickLogin(
                            _fetchEventDetailResult.value,
                            _redemptionOptionList.value,
                            logic.soldaToStore.entrance
                        )
                    )
                } catch (e: Exception) {
                    // analytics failures are ignored
                }
            }
            .onEach { navigate(RewardEventDetailNavigation.LoginPage) }
            .launchIn(viewModelScope.coroutineScope)
    }

    /**
     * True once a date is chosen and false again when the date is cleared, for example by a new
     * date list.
     */
    override val enableTimeSlotSelection: StateFlow<Boolean> by lazy {
        _selectedDate
            .mapLatest { it != null }
            .stateIn(viewModelScope.coroutineScope, SharingStarted.WhileSubscribed(), false)
    }

    /**
     * Exposed as the mutable flow itself, so a caller can emit into it too.
     */
    override val error: MutableSharedFlow<Output.Error>
        get() = errorFlow

    /**
     * Mirrors the user's pointBalance and is updated only while _user is being collected.
     */
    override val myPointsBalance: StateFlow<Int?>
        get() = _myPointsBalance

    /**
     * navigationFlow has no replay or buffer, so a request made while nothing collects is dropped;
     * otherwise navigate's emit waits until the collectors take it.
     */
    override val navigateTo: Flow<RewardEventDetailNavigation>
        get() = navigationFlow

    override val redeemButtonState: StateFlow<RedeemButtonState>
        get() = _redeemButtonState

    /**
     * hasEnoughPoint is true when the balance is at least the option's points, so 300 against 300
     * gives true. With no user the options pass through unchanged.
     */
    override val redemptionOptionList: StateFlow<List<RedemptionOption>?> by lazy {
        // An option takes a tap only when the member's balance covers it (the first commit's RedemptionOptionListUpdater).
        combine(_redemptionOptionList, _user) { options, user ->
            user?.let { u -> options?.map { it.copy(hasEnoughPoint = u.pointBalance >= it.point) } } ?: options
        }
            .stateIn(viewModelScope.coroutineScope, SharingStarted.WhileSubscribed(), null)
    }

    override val rewardEventInfo: StateFlow<RewardEventDetailDisplayModel?>
        get() = _rewardEventInfo

    override val selectedDate: StateFlow<RewardEventDateItem?>
        get() = _selectedDate

    override val selectedRedemptionOption: StateFlow<RedemptionOption?>
        get() = _selectedRedemptionOption

    override val selectedTimeSlotItem: StateFlow<RewardEventTimeSlotItem?>
        get() = _selectedTimeSlot

    /**
     * Same rule as the AddQuantity handler: at 3 of 3 this is false. Eager sharing keeps it
     * current, and it reads false until the combine first emits.
     */
    override val isAddEnable: StateFlow<Boolean> =
        combine(_currentQuantity, _maxQuantity) { quantity, maxQuantity -> quantity to maxQuantity }
            .mapLatest { (quantity, maxQuantity) -> quantity < maxQuantity }
            .stateIn(viewModelScope.coroutineScope, SharingStarted.Eagerly, false)

    override val isBookMarked: StateFlow<Boolean>
        get() = _isBookMarked

    /**
     * True only above 1, matching the ReduceQuantity handler.
     */
    override val isReduceEnable: StateFlow<Boolean> =
        _currentQuantity
            .mapLatest { it > 1 }
            .stateIn(viewModelScope.coroutineScope, SharingStarted.Eagerly, false)

    /**
     * Already stripped of past dates and of today's started slots.
     */
    override val availableDateList: StateFlow<List<RewardEventDateItem>?>
        get() = _dateList

    override val availableTimeSlotList: StateFlow<List<RewardEventTimeSlotItem>?>
        get() = _timeSlotList

    override val currentQuantity: StateFlow<Int>
        get() = _currentQuantity

    /**
     * A request that is not a RewardEventDetailNavigation throws ClassCastException here, before
     * anything is launched.
     */
    override fun navigate(request: Input.Navigation) {
        request as RewardEventDetailNavigation
        viewModelScope.coroutineScope.launch {
            // Launched in a new coroutine so the caller does not suspend while the emit waits for
            // collectors.
            navigationFlow.emit(request)
        }
    }

    override fun createInput(input: Input.Event) {
        // Same cast rule as navigate: any other Input.Event type throws here.
        input as RewardEventDetailInput
        viewModelScope.coroutineScope.launch {
            // Launched so UI code can call createInput without suspending; the replay of two lets
            // collectors that subscribe late still see it.
            inputFlow.emit(input)
        }
    }
}
