/*
 * Runs the logic's register confirmation and passes its Boolean result to the given collector.
 */
package com.dalnenia.shkmalls.share.viewmodel.parking.contactless

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ContactlessParkingRegisterFormViewModelImpl.collectConfirmRegister(collector: FlowCollector<Boolean>) {
    collector.emit(logic.confirmRegister())
}
