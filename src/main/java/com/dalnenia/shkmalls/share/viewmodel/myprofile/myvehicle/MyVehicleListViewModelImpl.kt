/*
 * Backs a vehicle plate list screen: UI calls to createInput are pushed onto one shared input
 * flow, and jobs started at construction each filter one input type from it. Fetch and Delete call
 * the logic, store the full plate statuses in carPlates, and publish the plate numbers, the
 * add-plate flag and loading states, turning failures into Output.Error values on the error flow.
 * AddCarPlate asks the logic whether another plate is allowed, then either navigates to the
 * register form or emits an error. The other jobs only send analytics events carrying the current
 * plate count.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.myvehicle

import analytics.toOutputError
import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.helper.firebase.MyProfileEvent
import com.dalnenia.shkmalls.share.logic.MyVehicleListLogic
import com.dalnenia.shkmalls.share.viewmodel.myprofile.myvehicle.MyVehicleListViewModel.MyVehicleInput
import com.dalnenia.shkmalls.share.viewmodel.myprofile.myvehicle.MyVehicleListViewModel.MyVehicleLoading
import com.dalnenia.shkmalls.share.viewmodel.myprofile.myvehicle.MyVehicleListViewModel.MyVehicleNavigation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.mapLatest
import com.dalnenia.shkmalls.share.data.myprofile.CarPlateStatus
import kotlinx.coroutines.launch
import org.koin.core.component.inject

internal class MyVehicleListViewModelImpl : MyVehicleListViewModel() {

    private val logic: MyVehicleListLogic by inject()

    private val _navigate = MutableSharedFlow<MyVehicleNavigation>()

    override val navigate: Flow<MyVehicleNavigation> get() = _navigate.throttleFirst(
        1000L
    )

    override fun navigate(navigation: Input.Navigation) {
        // Any Navigation that is not a MyVehicleNavigation makes this cast throw
        // ClassCastException.
        val request = navigation as MyVehicleNavigation
        viewModelScope.launch(mainDispatcher) {
            _navigate.emit(request)
        }
    }

    /**
     * The replay buffer of 2 keeps recent inputs, so the Fetch emitted in init is still delivered
     * to the fetch job declared below it even if that job subscribes after the emission.
     */
    private val input = MutableSharedFlow<MyVehicleInput>(2)

    override fun createInput(event: Input.Event) {
        val request = event as MyVehicleInput
        viewModelScope.launch(mainDispatcher) {
            input.emit(request)
        }
    }

    private val _error = MutableSharedFlow<Output.Error>()

    override val error: MutableSharedFlow<Output.Error> get() = _error

    /**
     * Null until the first loading state is emitted, so the screen can tell "no state yet" apart
     * from show or dismiss.
     */
    private val _uiLoading = MutableStateFlow<MyVehicleLoading?>(null)

    override val loading: StateFlow<MyVehicleLoading?>
        get() = _uiLoading

    private val _carPlateList = MutableStateFlow<List<String>>(listOf())

    override val carPlateList: StateFlow<List<String>>
        get() = _carPlateList

    private val _isAvailableAddCarPlate = MutableStateFlow(false)

    /** The plates with their status as the logic returns them; carPlateList shows their numbers. */
    var carPlates: List<CarPlateStatus> = listOf()

    override val isAvailableAddCarPlate: StateFlow<Boolean>
        get() = _isAvailableAddCarPlate

    /**
     * Runs before the job properties below are initialized, since Kotlin initializes in
     * declaration order; the replay buffer on input covers that ordering.
     */
    init {
        viewModelScope.launch(mainDispatcher) {
            input.emit(MyVehicleInput.Fetch)
        }
    }

    /**
     * mapLatest cancels an unfinished fetch when a newer Fetch arrives, so only the latest result
     * reaches the list.
     */
    private val _fetchJob: Job = input
        .filterIsInstance<MyVehicleInput.Fetch>()
        .onEach { _uiLoading.emit(MyVehicleLoading.LoadingShow) }
        .mapLatest {
            try {
                logic.fetchCarPlateList().also { carPlates = it }.map { it.carPlateNumber }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _uiLoading.emit(MyVehicleLoading.LoadingDismiss)
                _error.emit(e.toOutputError("fetchCarPlateList", screenName, errorMapper))
                // A null result is dropped by filterNotNull, so after a failure the list and the
                // add flag keep their previous values.
                null
            }
        }
        .filterNotNull()
        .onEach {
            _uiLoading.emit(MyVehicleLoading.LoadingDismiss)
            // Adding is allowed only below three plates: two plates gives true, three gives false.
            _isAvailableAddCarPlate.emit(it.size < 3)
            _carPlateList.emit(it)
            sendEvent(MyProfileEvent.MyVehicleScreenOpen(it.size))
        }
        .flowOn(ioDispatcher)
        .launchIn(viewModelScope)

    private val _deleteCarPlateJob: Job = input
        .filterIsInstance<MyVehicleInput.Delete>()
        .throttleFirst(1000L)
        .onEach {
            _uiLoading.emit(MyVehicleLoading.LoadingShow)
            // Reports the plate count before the deletion takes effect.
            sendEvent(MyProfileEvent.DeleteCarPlateConfirmClickConfirm(_carPlateList.value.size))
        }
        .mapLatest {
            try {
                // The logic gets the full current status list plus the plate to remove, and its
                // returned list replaces carPlates, so later deletes work on the updated list.
                logic.deleteCarPlateList(carPlates, it.carPlate).also { carPlates = it }.map { it.carPlateNumber }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _uiLoading.emit(MyVehicleLoading.LoadingDismiss)
                _error.emit(e.toOutputError("deleteCarPlateList", screenName, errorMapper))
                null
            }
        }
        .filterNotNull()
        .onEach {
            _uiLoading.emit(MyVehicleLoading.LoadingDismiss)
            _isAvailableAddCarPlate.emit(it.size < 3)
            _carPlateList.emit(it)
        }
        .flowOn(ioDispatcher)
        .launchIn(viewModelScope)

    private val _addCarPlateJob: Job = input
        .filterIsInstance<MyVehicleInput.AddCarPlate>()
        .throttleFirst(1000L)
        .onEach {
            _uiLoading.emit(MyVehicleLoading.ButtonLoadingShow)
            sendEvent(MyProfileEvent.MyVehicleClickAddCarPlate(_carPlateList.value.size))
        }
        .mapLatest { logic.isAvailableAddCarPlate() }
        .onEach {
            _uiLoading.emit(MyVehicleLoading.ButtonLoadingDismiss)
            // True opens the plate registration form; false reports MaxCarPlateReachedError
            // through the error flow.
            if (it) _navigate.emit(MyVehicleNavigation.ContactlessParkingRegisterForm)
            else _error.emit(MyVehicleListViewModel.MyVehicleError.MaxCarPlateReachedError(""))
        }
        .flowOn(ioDispatcher)
        .launchIn(viewModelScope)

    /**
     * This job and the two after it only send analytics, each tagged with the number of plates
     * currently shown.
     */
    private val _deleteCarDialogScreenOpenJob: Job = input
        .filterIsInstance<MyVehicleInput.DeleteCarDialogScreenOpen>()
        .throttleFirst(1000L)
        .onEach { sendEvent(MyProfileEvent.DeleteCarPlateConfirmScreenOpen(_carPlateList.value.size)) }
        .flowOn(ioDispatcher)
        .launchIn(viewModelScope)

    private val _deleteCarDialogClickNoJob: Job = input
        .filterIsInstance<MyVehicleInput.DeleteCarDialogClickNo>()
        .throttleFirst(1000L)
        .onEach { sendEvent(MyProfileEvent.DeleteCarPlateConfirmClickNo(_carPlateList.value.size)) }
        .flowOn(ioDispatcher)
        .launchIn(viewModelScope)

    private val _clickDeleteJob: Job = input
        .filterIsInstance<MyVehicleInput.ClickDelete>()
        .throttleFirst(1000L)
        .onEach { sendEvent(MyProfileEvent.MyVehicleClickDeleteCarPlate(_carPlateList.value.size)) }
        .flowOn(ioDispatcher)
        .launchIn(viewModelScope)

}
