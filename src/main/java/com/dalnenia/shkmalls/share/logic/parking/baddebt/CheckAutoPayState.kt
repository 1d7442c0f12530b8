/*
 * States that AutoPayLogic.fetchAutoPayStatus returns to choose an auto-pay prompt.
 */
package com.dalnenia.shkmalls.share.logic.parking.baddebt

sealed interface CheckAutoPayState {
    data object Normal : CheckAutoPayState
    data class Authorize(val hasDefaultCard: Boolean) : CheckAutoPayState
    data object NoCard : CheckAutoPayState
    data object InvalidCard : CheckAutoPayState
}
