/*
 * Narrows an untyped Flow<Any?> to a flow of RegistrationFormEvent.EnglishName by wrapping each
 * downstream collector in FilterIsInstance8Collector.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.registrationform

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilterIsInstance8Flow(
    @JvmField
    val `$this_filterIsInstance`: Flow<Any?>,
) : Flow<RegistrationFormViewModel.RegistrationFormEvent.EnglishName> {
    /**
     * The flow is cold: each collect call re-collects `$this_filterIsInstance` with a fresh
     * filtering collector.
     */
    override suspend fun collect(collector: FlowCollector<RegistrationFormViewModel.RegistrationFormEvent.EnglishName>) =
        `$this_filterIsInstance`.collect(FilterIsInstance8Collector(collector))
}
