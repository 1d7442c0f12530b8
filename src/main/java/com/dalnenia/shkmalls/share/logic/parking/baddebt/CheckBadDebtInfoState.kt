/*
 * Result of BadDebtLogic.fetchBadDebtStatus: Normal, or an owing or blocked state with amount and
 * receipts.
 */
package com.dalnenia.shkmalls.share.logic.parking.baddebt

import app.parking.BadDebtStatus

sealed interface CheckBadDebtInfoState {
    data object Normal : CheckBadDebtInfoState
    data class HasBadDebt(val data: BadDebtStatus) : CheckBadDebtInfoState
    data class BlockAccount(val data: BadDebtStatus) : CheckBadDebtInfoState
}
