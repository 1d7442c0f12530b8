package com.dalnenia.shkmalls.share.viewmodel.parking.status

import kotlinx.coroutines.flow.FlowCollector

/**
 * Catch handler of the checkout GA event flow: upstream errors are swallowed.
 */
internal fun checkoutFlowCatchNoop(collector: FlowCollector<*>, throwable: Throwable) {
}
