/*
 * Narrows an untyped Flow<Any?> to a flow of RegistrationFormEvent.ChineseName by wrapping each
 * downstream collector in FilterIsInstance9Collector.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.registrationform

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilterIsInstance9Flow(
    @JvmField
    val `$this_filterIsInstance`: Flow<Any?>,
) : Flow<RegistrationFormViewModel.RegistrationFormEvent.ChineseName> {
    /**
     * The flow is cold: each collect call re-collects `$this_filterIsInstance` with a fresh
     * filtering collector.
     */
    override suspend fun collect(collector: FlowCollector<RegistrationFormViewModel.RegistrationFormEvent.ChineseName>) =
        `$this_filterIsInstance`.collect(FilterIsInstance9Collector(collector))
}
