/*
 * Forwards a value downstream only when its number passes a digit limit, counting digits from the
 * base-10 logarithm of its absolute value.
 */
package com.dalnenia.shkmalls.share.viewmodel.welmevo.redeem

import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.abs
import kotlin.math.log10

internal class RedeemWelmeVoViewModelImplSpecialFilterCollector<T>(private val downstream:FlowCollector<T>):
    FlowCollector<Any?>{

     // Passes on only number inputs with at most 7 digits.
     override suspend fun emit(value: Any?) {
         // Every value must be an UpdateNumberInput, because the cast throws for any other type.
         if ((value as RedeemWelmeVoViewModel.RedeemWelmeVoViewModelInput.UpdateNumberInput).inputValue.let{
                 // Zero is given 1 digit because log10(0) is negative infinity. For example,
                 // 1234567 gives 6.09, then 6, then 7 and passes, while 10000000 gives 8 and is
                 // dropped.
                 val int = it
                 (int.let{ if(it == 0) 1 else log10(abs(it.toDouble())).toInt() + 1 } <= 7)
             }) downstream.emit(
             value as T)
     }
}
