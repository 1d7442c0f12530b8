/*
 * Passes null to the repository's fetchResidentials and emits its result to the given collector.
 */
package com.dalnenia.shkmalls.share.data.usermobiledata

import kotlinx.coroutines.flow.FlowCollector

private suspend fun RegistrationFormViewModelImpl.fetchResidentials(collector: FlowCollector<Any?>) {
    collector.emit(value = getLogic().residentialRepository.fetchResidentials(null))
}
