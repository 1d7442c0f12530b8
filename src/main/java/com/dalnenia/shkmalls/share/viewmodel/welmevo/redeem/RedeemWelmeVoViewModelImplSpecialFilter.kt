/*
 * Turns an untyped flow into a flow of number-update inputs. Each collect starts a new collection
 * of the upstream, passing every value through a digit-limiting collector before it reaches the
 * caller.
 */
package com.dalnenia.shkmalls.share.viewmodel.welmevo.redeem

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RedeemWelmeVoViewModelImplSpecialFilter(private val upstream:Flow<Any?>):Flow<RedeemWelmeVoViewModel.RedeemWelmeVoViewModelInput.UpdateNumberInput>{
    override suspend fun collect(collector: FlowCollector<RedeemWelmeVoViewModel.RedeemWelmeVoViewModelInput.UpdateNumberInput>) {
        upstream.collect(RedeemWelmeVoViewModelImplSpecialFilterCollector(collector))
    }

}
