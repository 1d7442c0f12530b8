/*
 * Loads car park entries grouped by area when asked and exposes them as state flows. createInput
 * pushes events into inputFlow. The fetch pipeline, started when the object is built, takes only
 * Fetch inputs, calls the logic on ioDispatcher, then publishes the area keys and the map. Errors
 * handed to doCatch are converted and emitted on the error flow.
 */
package com.dalnenia.shkmalls.share.viewmodel.parking.contactless

import app.parking.CarParkArea
import app.parking.CarParkEntity
import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.logic.parking.CarParkLogic
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class CarParkViewModelImpl: CarParkViewModel() {
    private val carParkLogic by inject<CarParkLogic>()

    /**
     * This has no replay, so an input emitted while nothing collects is dropped.
     */
    private val inputFlow = MutableSharedFlow<CarParkViewModelInput>()
    private val errorFlow = MutableSharedFlow<Output.Error>()

    private val _carParkMap = MutableStateFlow<Map<CarParkArea, List<CarParkEntity>>>(
        emptyMap()
    )

    private val _categoryList = MutableStateFlow<List<CarParkArea>>(
        emptyList()
    )

    override val carParkMap
        get() = _carParkMap

    override val categoryList
        get() = _categoryList

    override val error: MutableSharedFlow<Output.Error>
        get() = errorFlow

    // Category list is emitted before the grouped map so observers see the tabs first
    private val fetchJob = inputFlow.filterIsInstance<CarParkViewModelInput.Fetch>().loadingPageScope(
        tag = "Fetch",
        doCatch = { errorFlow.emit(it.toOutputError()) }
    ){
        val map = carParkLogic.fetchGroupByCarParkList()
        // Tab order follows the iteration order of the map returned by the logic.
        _categoryList.emit(map.keys.toList())
        _carParkMap.emit(map)
    }.flowOn(ioDispatcher).launchIn(viewModelScope)

    override fun createInput(
        event: Input.Event
    ) {
        // Any event that is not a CarParkViewModelInput makes this cast throw.
        val input = event as CarParkViewModelInput
        viewModelScope.launch(mainDispatcher) {
            inputFlow.emit(input)
        }
    }
}
