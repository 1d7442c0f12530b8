/*
 * Wraps an untyped flow so that each collection sends its values through a collector that keeps
 * only ClickInfo inputs.
 */
package com.dalnenia.shkmalls.share.viewmodel.welmevo.redeem

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RedeemWelmeVoViewModelImplSpecialFilterIsInstance(
    private val upstream: Flow<Any?>
): Flow<Any?>{
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(RedeemWelmeVoViewModelImplSpecialFilterIsInstanceCollector(collector))
    }
}
