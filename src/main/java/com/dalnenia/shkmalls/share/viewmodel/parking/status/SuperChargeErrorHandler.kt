package com.dalnenia.shkmalls.share.viewmodel.parking.status

import kotlinx.coroutines.flow.FlowCollector

/**
 * Catch handler of the super-charge GA event flow: upstream errors are swallowed.
 */
internal suspend fun superChargeErrorHandler(flowCollector: FlowCollector<*>, throwable: Throwable) {
}
