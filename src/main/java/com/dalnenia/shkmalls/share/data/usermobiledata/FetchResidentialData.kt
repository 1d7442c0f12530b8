/*
 * Passes null to fetchResidentialTitles and emits whatever it returns to the given collector.
 */
package com.dalnenia.shkmalls.share.data.usermobiledata

import kotlinx.coroutines.flow.FlowCollector

private suspend fun RegistrationFormViewModelImpl.fetchResidentialData(collector: FlowCollector<Any?>) {
    collector.emit(value = getLogic().residentialRepository.fetchResidentialTitles(null))
}
