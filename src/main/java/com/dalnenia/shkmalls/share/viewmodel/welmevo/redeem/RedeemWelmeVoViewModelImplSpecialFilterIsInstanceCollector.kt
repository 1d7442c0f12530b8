/*
 * Forwards only ClickInfo inputs downstream and quietly drops every other value, including null,
 * without throwing.
 */
package com.dalnenia.shkmalls.share.viewmodel.welmevo.redeem

import kotlinx.coroutines.flow.FlowCollector

internal class RedeemWelmeVoViewModelImplSpecialFilterIsInstanceCollector<T>(
    private val downstream:FlowCollector<T>
) : FlowCollector<Any?>{
    override suspend fun emit(value: Any?) {
        when (value) {
            is RedeemWelmeVoViewModel.RedeemWelmeVoViewModelInput.ClickInfo -> {
                downstream.emit(value as T)
            }

            else -> {

            }
        }
    }
}
