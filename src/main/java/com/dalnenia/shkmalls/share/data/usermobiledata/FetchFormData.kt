/*
 * Emits the result of the logic's fetchFormData call to the given collector.
 */
package com.dalnenia.shkmalls.share.data.usermobiledata

import kotlinx.coroutines.flow.FlowCollector

private suspend fun RegistrationFormViewModelImpl.fetchFormData(collector: FlowCollector<Any?>) {
    collector.emit(getLogic().fetchFormData())
}
