/*
 * Forwards GetDefaultCard inputs to a downstream collector and drops everything else.
 * GetDefaultCardFilterFlow wraps each collector passed to it in this class.
 */
package com.dalnenia.shkmalls.share.viewmodel.parking.contactless

import com.dalnenia.shkmalls.share.viewmodel.parking.contactless.ContactlessParkingRegisterFormViewModel.ContactlessParkingRegisterFormInput.GetDefaultCard
import kotlinx.coroutines.flow.FlowCollector

// Passes on only GetDefaultCard values
internal class GetDefaultCardFilterCollector<T>(private val downstream: FlowCollector<Any?>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Null and every other input type fail this check and are dropped.
        if (value is GetDefaultCard) {
            downstream.emit(value)
        }
    }
}
