/*
 * Emits the pics URL fetched from the parking repository as a single value, which may be null. A
 * failing fetch throws through the flow.
 */
package com.dalnenia.shkmalls.share.viewmodel.parking.contactless

import kotlinx.coroutines.flow.FlowCollector

internal class PicsUrlFlowBuilder(
    private val viewModel: ContactlessParkingRegisterFormViewModelImpl
) {
    suspend operator fun FlowCollector<String?>.invoke() {
        emit(viewModel.logic.parkingRepository.fetchContactlessParkingRegisterPicsUrl())
    }
}
