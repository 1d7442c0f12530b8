/*
 * Drives the reward event detail screen. UI intents come in through onIntent and are replayed on a
 * shared flow, and pipelines started in init turn them into state flows, navigation effects, error
 * messages and analytics calls. Emitting an event id loads the event detail and refreshes the
 * point balance. The loaded dates feed a cascade: picking a date fills the time slots, picking a
 * slot fills the redemption options, and each upstream change clears the selections below it. The
 * chosen slot, option, quantity and date form a session model that redeem sends to the loader, and
 * the user's points plus the event state give the redeem button status.
 */
package app.reward.detail

import app.analytics4.RewardEventDetail
import app.errors.ErrorCode
import app.errors.FrontEndException
import userdata.RequireLoginException
import app.flow.catchingMap
import app.flow.throttleFirst
import app.result.Currency
import app.result.OptionType
import app.result.RedeemResult
import app.result.RedemptionOption
import app.reward.EventRewardLoader
import reward.event.EventRewardRedeemData
import app.reward.detail.RewardEventDetailViewModel.RewardEventEffect
import app.reward.detail.RewardEventDetailViewModel.RewardEventError
import app.reward.detail.RewardEventDetailViewModel.RewardEventIntent
import app.reward.detail.RewardEventDetailViewModel.RewardEventIntent.AddQuantity
import app.reward.detail.RewardEventDetailViewModel.RewardEventIntent.CheckPointBalance
import app.reward.detail.RewardEventDetailViewModel.RewardEventIntent.ClickBack
import app.reward.detail.RewardEventDetailViewModel.RewardEventIntent.ClickBookmark
import app.reward.detail.RewardEventDetailViewModel.RewardEventIntent.ClickImage
import app.reward.detail.RewardEventDetailViewModel.RewardEventIntent.ClickLogin
import app.reward.detail.RewardEventDetailViewModel.RewardEventIntent.ClickSelectDate
import app.reward.detail.RewardEventDetailViewModel.RewardEventIntent.ClickSelectTime
import app.reward.detail.RewardEventDetailViewModel.RewardEventIntent.FetchRewardEventInfo
import app.reward.detail.RewardEventDetailViewModel.RewardEventIntent.Redeem
import app.reward.detail.RewardEventDetailViewModel.RewardEventIntent.ReduceQuantity
import app.reward.detail.RewardEventDetailViewModel.RewardEventIntent.SelectRewardEventDate
import app.reward.detail.RewardEventDetailViewModel.RewardEventIntent.SelectRewardEventRedemptionOption
import app.reward.detail.RewardEventDetailViewModel.RewardEventIntent.SelectRewardEventTimeSlot
import app.reward.event.EventDetail
import app.reward.event.EventState
import reward.event.RedeemStatus
import reward.event.RewardEventDateItem
import reward.event.RewardEventTimeSlotItem
import app.reward.event.RewardSessionDisplayModel
import app.advertise.User
import app.util.combine
import app.viewmodel.ErrorMessage
import app.viewmodel.scope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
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
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * All pipelines are launched in init on scopeHolder.scope, so they run from construction until
 * that scope ends; the loader comes from Koin through inject().
 */
internal class RewardEventDetailViewModelImpl : RewardEventDetailViewModel(), KoinComponent {


    /********************* Parameters  ************************/
    private val redeemRepository: EventRewardLoader by inject()
    /**
     * Carries one-shot effects. It has no replay or buffer, so an effect emitted while nothing
     * collects is not kept; navigate() launches each emit in its own coroutine.
     */
    private val navigate = MutableSharedFlow<RewardEventEffect>()
    /**
     * Every intent from onIntent passes through here, and each pipeline filters out its own intent
     * type; replay = 2 lets a collector that subscribes after an emission still get the last two
     * intents.
     */
    private val triggerLocation = MutableSharedFlow<RewardEventIntent>(replay = 2)
    /**
     * Filled by the error handlers of the fetch, bookmark and redeem pipelines and exposed through
     * getErrorMessage.
     */
    private val errorMessage = MutableSharedFlow<ErrorMessage>()

    /**
     * Set from each fetch result and returned unchanged by getEventDetail.
     */
    private val eventDetail = MutableStateFlow<EventDetail?>(null)
    /**
     * Redemption options of the selected time slot, rebuilt whenever the slot changes and null
     * when no slot is selected; also attached to every analytics event.
     */
    private val mallList = MutableStateFlow<List<RedemptionOption>?>(null)
    /**
     * Dates left after past dates and started slots are dropped; each new list clears the selected
     * date and resets quantity to 1.
     */
    private val eventDetailDisplayModel = MutableStateFlow<List<RewardEventDateItem>?>(null)
    /**
     * Holds the bookmark flag: set from isBookmarked on each fetch and to the new value after a
     * bookmark update, and returned by getBookmarked.
     */
    private val showLoading = MutableStateFlow(false)
    /**
     * Starts at 1; the add and reduce pipelines keep it between 1 and maxQuantity, and it is reset
     * to 1 when dates or slots change.
     */
    private val quantity = MutableStateFlow(1)

    /**
     * Slots of the selected date; null when no date is selected.
     */
    private val timeSlots = MutableStateFlow<List<RewardEventTimeSlotItem>?>(null)
    /**
     * replay = 1 keeps the latest id, so the bookmark pipeline can read it from replayCache and
     * the fetch pipelines still receive it.
     */
    private val eventId = MutableSharedFlow<String>(replay = 1)

    //new state to display based on selected item in spinner reward item
    private val rewardEventDetailSelectedDateEvent = MutableStateFlow<RewardEventDateItem?>(null)
    /**
     * Selected time slot, cleared whenever the selected date changes.
     */
    private val rewardEventDetailSelectedEventDetail = MutableStateFlow<RewardEventTimeSlotItem?>(null)
    /**
     * Selected redemption option, found by id in the current mallList; it becomes null if the id
     * is not in that list.
     */
    private val rewardEventDetailSelectedPribeZa = MutableStateFlow<RedemptionOption?>(null)
    /**
     * Event state from each fetch. It has no replay and no initial value, so the redeem status
     * combination only starts after the first fetch result.
     */
    private val rewardEventDetailsState = MutableSharedFlow<EventState>()
    /**
     * Last known point balance, copied from the user flow while a flow from userProfile() is being
     * collected.
     */
    private val accountBalance = MutableStateFlow<Int?>(null)
    /**
     * Upper bound for quantity, taken from the fetch result; it stays 0 until then, which keeps
     * add disabled.
     */
    private val maxQuantity = MutableStateFlow(0)
    /**
     * Point cost of the event; CheckPointBalance navigates only once this is non-null.
     */
    private val cost = MutableStateFlow<Int?>(null)
    /**
     * Event title, null until the first fetch, fed into the session model.
     */
    private val title = MutableStateFlow<String?>(null)
    /**
     * Redeem button status; starts as DisableRedeem and is overwritten by the status combination
     * in init.
     */
    private val dateSelection = MutableStateFlow(RedeemStatus.DisableRedeem)
    /**
     * Full fetch result, kept as the payload of the analytics events.
     */
    private val redeemData = MutableStateFlow<EventRewardRedeemData?>(null)

    /**
     * Snapshot of the current selection, read by the redeem call and the ClickRedeem event;
     * assigned in init.
     */
    private val rewardSessionDisplayModel: StateFlow<RewardSessionDisplayModel?>

    init {
        // Formats the selected date through the loader. mapLatest cancels a pending format when a
        // newer date is picked, and the value starts as null.
        val selectedDate = rewardEventDetailSelectedDateEvent.filterNotNull()
            .mapLatest { dateItem -> redeemRepository.formatDate(dateItem.date) }
            .stateIn(scopeHolder.scope, SharingStarted.WhileSubscribed(), null)

        // combine waits for each source to emit once. All sources except eventId start with a
        // value, so the model stays null until the first event id arrives; after that, a missing
        // slot, option or date appears as null inside the model.
        rewardSessionDisplayModel = combine(
            eventId,
            title,
            rewardEventDetailSelectedEventDetail,
            rewardEventDetailSelectedPribeZa,
            quantity,
            selectedDate
        ) { id, eventTitle, timeSlot, option, count, date ->
            RewardSessionDisplayModel(id, eventTitle, date, timeSlot, option, count)
        }.stateIn(scopeHolder.scope, SharingStarted.Eagerly, null)

        // Turns a FetchRewardEventInfo intent into a new eventId emission, which starts both the
        // detail fetch and the balance refresh.
        triggerLocation.filterIsInstance<FetchRewardEventInfo>()
            .onEach {
                // Records the screen that is current at fetch time as the source reported by all
                // later analytics events.
                redeemRepository.trackingInfo.source = redeemRepository.analyticsTracker.currentScreen().name
            }
            .mapLatest { intent -> intent.eventId }
            .onEach { id -> eventId.emit(id) }
            .flowOn(dispatcher())
            .launchIn(scopeHolder.scope)

        // Runs fetchEventDetail for each emitted id; the handler turns a failure into an error
        // message.
        requestFlow(eventId.filterNotNull(), "fetchEventDetail", { e ->
            errorMessage.emit(createError("fetchEventDetail fail", e))
        }) { id ->
            redeemRepository.fetchEventDetail(id)
        }
            .onEach { data ->
                eventDetail.value = data.detail
                // The bookmark flag is taken from the fetch result each time, replacing any value
                // set by an earlier toggle.
                showLoading.value = data.isBookmarked
                rewardEventDetailsState.emit(data.eventState)
                cost.value = data.cost
                title.value = data.detail.title
                // maxQuantity bounds AddQuantity; quantity itself is reset separately when the
                // date list below changes.
                maxQuantity.value = data.maxQuantity
                // Keep only dates from today on; for today keep only time slots that have not started yet
                eventDetailDisplayModel.value = data.dates?.let { dates ->
                    val clock = redeemRepository.getKoin().get<Clock>()
                    val now = clock.now().toLocalDateTime(TimeZone.currentSystemDefault())
                    // Example: with now at 14:00 today, dates before today are dropped. Today
                    // keeps a 15:00 slot but loses a 13:30 one. Any date whose remaining slot list
                    // is empty is removed by mapNotNull.
                    dates.filter { dateItem -> now.date <= dateItem.date }
                        .mapNotNull { dateItem ->
                            val slots = if (now.date == dateItem.date) {
                                dateItem.timeSlots.filter { slot -> now.time < slot.startTime }
                            } else {
                                dateItem.timeSlots
                            }
                            if (slots.isNotEmpty()) dateItem.copy(timeSlots = slots) else null
                        }
                }
                // Stored last, so the ScreenOpen event in the next step sees this result.
                redeemData.value = data
            }
            .onEach {
                // A failure while tracking is caught, so it does not stop the collection of this
                // pipeline.
                try {
                    trackEvent(
                        RewardEventDetail.ScreenOpen(
                            redeemData.value,
                            mallList.value,
                            redeemRepository.trackingInfo.source
                        )
                    )
                } catch (e: Exception) {
                }
            }
            .flowOn(dispatcher())
            .launchIn(scopeHolder.scope)

        // Refreshes the point balance each time an event id is emitted; the return value is not
        // read here.
        requestFlow(eventId.filterNotNull(), "fetchUserPointBalance", { e ->
            errorMessage.emit(createError("fetch user point fail", e))
        }) {
            redeemRepository.userRepository.refreshPointBalance()
        }
            .flowOn(dispatcher())
            .launchIn(scopeHolder.scope)

        // Looks up the chosen date by id in the filtered list. An unknown id sets the selection to
        // null, which also clears the slot list.
        triggerLocation.filterIsInstance<SelectRewardEventDate>()
            .onEach { intent ->
                rewardEventDetailSelectedDateEvent.value =
                    eventDetailDisplayModel.value?.firstOrNull { dateItem -> dateItem.id == intent.dateId }
            }
            .launchIn(scopeHolder.scope)

        // Selects from the slots of the selected date; the options list is then rebuilt from the
        // chosen slot.
        triggerLocation.filterIsInstance<SelectRewardEventTimeSlot>()
            .onEach { intent ->
                rewardEventDetailSelectedEventDetail.value =
                    timeSlots.value?.firstOrNull { slot -> slot.id == intent.timeSlotId }
            }
            .launchIn(scopeHolder.scope)

        // The option is looked up in the options of the currently selected slot.
        triggerLocation.filterIsInstance<SelectRewardEventRedemptionOption>()
            .onEach { intent ->
                rewardEventDetailSelectedPribeZa.value =
                    mallList.value?.firstOrNull { option -> option.id == intent.optionId }
            }
            .launchIn(scopeHolder.scope)

        // throttleFirst drops clicks that come within a second of the last accepted one; the
        // requested value is the inverse of the current bookmark flag.
        triggerLocation.filterIsInstance<ClickBookmark>()
            .throttleFirst(1000L)
            .mapLatest { !showLoading.value }
            .onEach { bookmarked ->
                try {
                    // Tracks the requested value before the update request is sent.
                    trackAction(
                        RewardEventDetail.UpdateBookmark(
                            redeemData.value,
                            bookmarked,
                            mallList.value,
                            redeemRepository.trackingInfo.source
                        )
                    )
                } catch (e: Exception) {
                }
            }
            .catchingMap(onError = { e ->
                if (e is RequireLoginException) {
                    // A login failure is reported as LoginRequired with the exception's code
                    // instead of a generic error.
                    errorMessage.emit(RewardEventError.LoginRequired(e.code))
                } else {
                    errorMessage.emit(createError("ClickBookMark fail", e))
                }
            }) { bookmarked ->
                val id = eventId.replayCache.lastOrNull()
                // checkLogin is called before the id check, so any exception it raises takes
                // precedence over the missing-id error.
                redeemRepository.userRepository.checkLogin()
                if (id == null) {
                    throw FrontEndException("eventId should not be null", ErrorCode.FrontEnd.MISSING_PARAMETER)
                }
                // The flag is stored in the next step only after this call returns.
                redeemRepository.updateBookmark(id, bookmarked)
                bookmarked
            }
            .onEach { bookmarked -> showLoading.value = bookmarked }
            .launchIn(scopeHolder.scope)

        triggerLocation.filterIsInstance<AddQuantity>()
            .onEach {
                val current = quantity.value
                val max = maxQuantity.value
                // Example: with max 3, quantity goes 1, 2, 3 and further adds keep 3; with max 0
                // it stays at 1.
                quantity.value = if (current < max) current + 1 else current
            }
            .launchIn(scopeHolder.scope)

        triggerLocation.filterIsInstance<ReduceQuantity>()
            .onEach {
                val current = quantity.value
                // Example: 2 goes to 1, and 1 stays 1.
                quantity.value = if (current > 1) current - 1 else current
            }
            .launchIn(scopeHolder.scope)

        // actionFlow gets the throttled Redeem intents and an error handler. A login failure
        // navigates to Login, and any other failure becomes an error message.
        actionFlow(
            triggerLocation.filterIsInstance<Redeem>()
                .throttleFirst(1000L)
                .onEach {
                    try {
                        // The event carries the session snapshot as it was at the moment of the
                        // click.
                        trackEvent(
                            RewardEventDetail.ClickRedeem(
                                redeemData.value,
                                rewardSessionDisplayModel.value,
                                mallList.value,
                                redeemRepository.trackingInfo.source
                            )
                        )
                    } catch (e: Exception) {
                    }
                },
            { e ->
                if (e is RequireLoginException) {
                    navigate(RewardEventEffect.Login)
                } else {
                    errorMessage.emit(createError("OnRedeemClicked fail", e))
                }
            }
        ) {
            // Sends the current session snapshot, whose type allows null, and an empty list when
            // no options are loaded.
            redeemRepository.redeem(rewardSessionDisplayModel.value, mallList.value ?: emptyList())
        }
            .onEach { result ->
                when (result) {
                    is RedeemResult.SuccessSummary -> navigate(RewardEventEffect.RedeemSuccess(result.summary))
                    is RedeemResult.InOtherQueueing -> navigate(RewardEventEffect.BeInQueue(result.queue))
                }
            }
            .flowOn(dispatcher())
            .launchIn(scopeHolder.scope)

        triggerLocation.filterIsInstance<CheckPointBalance>()
            .throttleFirst(1000L)
            .onEach {
                // Opens the payment effect with the event's cost in points.
                cost.value?.let { points -> navigate(RewardEventEffect.RewardPayment(points)) }
            }
            .flowOn(dispatcher())
            .launchIn(scopeHolder.scope)

        // A new date list drops the selected date, which in turn clears the slot list, the chosen
        // slot and the options below it.
        eventDetailDisplayModel
            .onEach { rewardEventDetailSelectedDateEvent.value = null }
            .launchIn(scopeHolder.scope)

        // A date change clears the chosen slot first and then replaces the slot list.
        rewardEventDetailSelectedDateEvent
            .onEach { dateItem ->
                rewardEventDetailSelectedEventDetail.value = null
                timeSlots.value = dateItem?.timeSlots
            }
            .launchIn(scopeHolder.scope)

        // Builds the options of the selected slot as point-priced HKD entries; a null slot gives a
        // null list.
        rewardEventDetailSelectedEventDetail
            .onEach { slot ->
                mallList.value = slot?.options?.map { option ->
                    RedemptionOption(option.points, 0, Currency.HKD, option.id, OptionType.POINTS, false, false)
                }
            }
            .launchIn(scopeHolder.scope)

        // Reset the quantity whenever the available dates or time slots change
        combine(eventDetailDisplayModel, timeSlots) { _, _ -> 1 }
            .onEach { count -> quantity.value = count }
            .launchIn(scopeHolder.scope)

        // Computes the redeem button status. combine needs one emission from each source, so
        // dateSelection keeps its initial value until the first event state arrives.
        combine(
            userProfile(),
            rewardEventDetailsState,
            rewardEventDetailSelectedPribeZa,
            quantity,
            rewardEventDetailSelectedEventDetail
        ) { user, eventState, option, count, timeSlot ->
            val points = user?.points ?: 0
            // Users who are not logged in can still press redeem, which leads them to log in
            if (!redeemRepository.userRepository.isLoggedIn()) {
                RedeemStatus.EnableRedeem
            } else {
                // For a logged-in user the event state decides, and only Available looks at the
                // selection.
                when (eventState) {
                    EventState.Available -> if (option != null && timeSlot != null) {
                        // Example: an option costing 200 points with quantity 3 needs 600, so a
                        // user with 500 gets DisableRedeem. With enough points, a slot quota of 2
                        // and quantity 3 give QuotaFull. The points test runs first.
                        if (option.points * count > points) {
                            RedeemStatus.DisableRedeem
                        } else if (timeSlot.quota < count) {
                            RedeemStatus.QuotaFull
                        } else {
                            RedeemStatus.EnableRedeem
                        }
                    } else {
                        RedeemStatus.DisableRedeem
                    }
                    EventState.SoldOut -> RedeemStatus.QuotaFull
                    EventState.ComingSoon -> RedeemStatus.ComingSoon
                }
            }
        }
            .onEach { status -> dateSelection.value = status }
            .launchIn(scopeHolder.scope)

        // Back clicks only produce an analytics action in this class.
        triggerLocation.filterIsInstance<ClickBack>()
            .throttleFirst(1000L)
            .onEach {
                try {
                    trackAction(
                        RewardEventDetail.ClickBackButton(
                            redeemData.value,
                            mallList.value,
                            redeemRepository.trackingInfo.source
                        )
                    )
                } catch (e: Exception) {
                }
            }
            .launchIn(scopeHolder.scope)

        triggerLocation.filterIsInstance<ClickImage>()
            .throttleFirst(1000L)
            .onEach {
                try {
                    trackAction(
                        RewardEventDetail.ClickImage(
                            redeemData.value,
                            mallList.value,
                            redeemRepository.trackingInfo.source
                        )
                    )
                } catch (e: Exception) {
                }
            }
            .launchIn(scopeHolder.scope)

        // Any PribeZa effect passed through navigate() is tracked here, throttled to one per
        // second.
        navigate.filterIsInstance<RewardEventEffect.PribeZa>()
            .throttleFirst(1000L)
            .onEach {
                try {
                    trackAction(
                        RewardEventDetail.ClickPribeZa(
                            redeemData.value,
                            mallList.value,
                            redeemRepository.trackingInfo.source
                        )
                    )
                } catch (e: Exception) {
                }
            }
            .launchIn(scopeHolder.scope)

        triggerLocation.filterIsInstance<ClickSelectDate>()
            .throttleFirst(1000L)
            .onEach {
                try {
                    trackAction(
                        RewardEventDetail.ClickSelectDate(
                            redeemData.value,
                            mallList.value,
                            redeemRepository.trackingInfo.source
                        )
                    )
                } catch (e: Exception) {
                }
            }
            .launchIn(scopeHolder.scope)

        triggerLocation.filterIsInstance<ClickSelectTime>()
            .throttleFirst(1000L)
            .onEach {
                try {
                    trackAction(
                        RewardEventDetail.ClickSelectTime(
                            redeemData.value,
                            mallList.value,
                            redeemRepository.trackingInfo.source
                        )
                    )
                } catch (e: Exception) {
                }
            }
            .launchIn(scopeHolder.scope)

        // Login clicks are tracked first and then emit the Login effect.
        triggerLocation.filterIsInstance<ClickLogin>()
            .throttleFirst(1000L)
            .onEach {
                try {
                    trackAction(
                        RewardEventDetail.ClickLogin(
                            redeemData.value,
                            mallList.value,
                            redeemRepository.trackingInfo.source
                        )
                    )
                } catch (e: Exception) {
                }
            }
            .onEach { navigate(RewardEventEffect.Login) }
            .launchIn(scopeHolder.scope)
    }

    /** Event Intent from base view model*/
    override fun onIntent(input: RewardEventIntent) {
        // The emit runs in a launched coroutine, so onIntent returns without waiting for
        // collectors.
        scopeHolder.scope.launch {
            triggerLocation.emit(input)
        }
    }

    /**
     * Launches the emit so callers do not wait for collectors; the PribeZa tracking pipeline in
     * init watches the same flow.
     */
    fun navigate(request: RewardEventEffect) {
        scopeHolder.scope.launch {
            navigate.emit(request)
        }
    }

    /**
     * Each call builds a new StateFlow from the session user, starting as null. While it is
     * collected, it copies the user's points into accountBalance.
     */
    fun userProfile(): StateFlow<User?> {
        return redeemRepository.userRepository.userSession().user
            .onEach { user -> accountBalance.value = user.points }
            .stateIn(scopeHolder.scope, SharingStarted.WhileSubscribed(), null)
    }

    /**Get states from base view model **/
    override fun getRewardEventDates(): StateFlow<List<RewardEventDateItem>?> {
        return eventDetailDisplayModel
    }

    override fun getTimeSlots(): StateFlow<List<RewardEventTimeSlotItem>?> {
        return timeSlots
    }

    override fun getQuantity(): StateFlow<Int> {
        return quantity
    }

    /**
     * Builds a new flow on each call; it is true once a date is selected.
     */
    override fun getTimeSlotSelectionEnable(): StateFlow<Boolean> {
        return rewardEventDetailSelectedDateEvent
            .mapLatest { dateItem -> dateItem != null }
            .stateIn(scopeHolder.scope, SharingStarted.WhileSubscribed(), false)
    }

    override fun getErrorMessage(): SharedFlow<ErrorMessage> {
        return errorMessage
    }

    override fun getAccountBalance(): StateFlow<Int?> {
        return accountBalance
    }

    override fun getNavigation(): Flow<RewardEventEffect> {
        return navigate
    }

    override fun getRedeemStatus(): StateFlow<RedeemStatus> {
        // Holds the status computed by the combination in init.
        return dateSelection
    }

    /**
     * Example: with 1000 points and quantity 3, an option costing 300 is flagged true (900) and
     * one costing 400 false (1200). A missing user counts as 0 points. A new flow is built on each
     * call.
     */
    override fun getRedemptionOptions(): StateFlow<List<Pair<RedemptionOption, Boolean>>?> {
        // The affordability flags recompute when the options, the user or the quantity change.
        return combine(mallList, userProfile(), quantity) { options, user, count ->
            options?.map { option -> option to ((user?.points ?: 0) >= option.points * count) }
        }.stateIn(scopeHolder.scope, SharingStarted.WhileSubscribed(), null)
    }

    override fun getEventDetail(): StateFlow<EventDetail?> {
        return eventDetail
    }

    override fun getSelectedDate(): StateFlow<RewardEventDateItem?> {
        return rewardEventDetailSelectedDateEvent
    }

    override fun getSelectedRedemptionOption(): StateFlow<RedemptionOption?> {
        return rewardEventDetailSelectedPribeZa
    }

    override fun getSelectedTimeSlot(): StateFlow<RewardEventTimeSlotItem?> {
        return rewardEventDetailSelectedEventDetail
    }

    override fun getAddEnable(): StateFlow<Boolean> {
        // Started eagerly, so it follows quantity and max from the first call. Example: quantity 3
        // with max 3 gives false.
        return combine(quantity, maxQuantity) { count, max -> count to max }
            /**
             * Disable require more quantity stock
             */
            .mapLatest { (count, max) -> count < max }
            .stateIn(scopeHolder.scope, SharingStarted.Eagerly, false)
    }

    override fun getBookmarked(): StateFlow<Boolean> {
        // The same flow that holds the bookmark flag.
        return showLoading
    }

    override fun getReduceEnable(): StateFlow<Boolean> {
        // False at quantity 1, matching the floor kept by the reduce pipeline.
        return quantity
            .mapLatest { count -> count > 1 }
            .stateIn(scopeHolder.scope, SharingStarted.Eagerly, false)
    }
}
