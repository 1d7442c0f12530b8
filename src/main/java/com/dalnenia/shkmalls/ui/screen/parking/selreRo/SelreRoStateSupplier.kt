/*
 * Reads one State on each call and turns its value into what a screen needs. Depending on the
 * index, it returns the value unchanged, casts it to Boolean, compares it with one loading-state
 * constant, or maps it to a flag or display string. The index is fixed at construction, so each
 * instance always performs the same calculation.
 */
package com.dalnenia.shkmalls.ui.screen.parking.selreRo

import androidx.compose.runtime.State
import com.dalnenia.shkmalls.extensions.toSlashDateString
import com.dalnenia.shkmalls.share.ButtonLoading
import com.dalnenia.shkmalls.share.viewmodel.parking.supercharge.tutorial.SuperChargeTutorialViewModel
import com.dalnenia.shkmalls.share.viewmodel.payment.BasePaymentViewModel
import com.dalnenia.shkmalls.share.viewmodel.payment.ConfirmPaymentViewModel
import com.dalnenia.shkmalls.share.viewmodel.payment.ParkingPaymentViewModel
import com.dalnenia.shkmalls.share.viewmodel.welmevo.redeem.RedeemWelmeVoViewModel
import com.dalnenia.shkmalls.share.viewmodel.queueing.MyQueueRecordViewModel
import com.dalnenia.shkmalls.share.viewmodel.queueing.detail.QueueDetailViewModel
import app.reward.event.RewardEventDateItem

/**
 * Derived-state calculations used by several screens; [index] picks which one is evaluated.
 */
class SelreRoStateSupplier(
    private val state: State<Any?>,
    private val index: Int
) : () -> Any? {
    /**
     * Reads state.value on every call and caches nothing, so the result always follows the current
     * state.
     */
    override fun invoke(): Any? {
        return when (index) {
            // The cast has no null check, so a null or non-Boolean value throws ClassCastException
            // or NullPointerException.
            0 -> (state.value as Boolean)
            // Each equality branch yields true only for its exact constant, and any other value,
            // including null, gives false.
            1 -> (state.value == SuperChargeTutorialViewModel.SuperChargeTutorialLoading.LoadingShow)
            2 -> state.value
            3 -> (state.value == BasePaymentViewModel.BasePaymentLoading.LoadingShow)
            4 -> (state.value == ParkingPaymentViewModel.ParkingPaymentLoading.ButtonLoadingShow)
            5 -> state.value
            6 -> state.value
            7 -> (state.value as Boolean)
            8 -> (state.value == ConfirmPaymentViewModel.ConfirmPaymentLoading.BlockLoadingShow)
            9 -> (state.value == ConfirmPaymentViewModel.ConfirmPaymentLoading.ButtonLoadingShow)
            10 -> (state.value == ConfirmPaymentViewModel.ConfirmPaymentLoading.BioButtonLoadingShow)
            11 -> state.value
            // A null String becomes "", and a value that is not a String throws
            // ClassCastException.
            12 -> state.value as String? ?: ""
            13 -> state.value
            14 -> (state.value as Boolean)
            15 -> state.value
            16 -> (state.value == RedeemWelmeVoViewModel.RedeemLoading.BlockLoadingShow)
            17 -> (state.value == RedeemWelmeVoViewModel.RedeemLoading.ButtonLoadingShow)
            18 -> state.value
            19 -> (state.value == MyQueueRecordViewModel.MyQueueRecordLoading.LoadingShow)
            20 -> state.value
            21 -> (state.value == QueueDetailViewModel.QueueDetailLoading.LoadingShow)
            22 -> state.value
            23 -> (state.value as Boolean)
            // A null ButtonLoading gives false; otherwise the result is its isShown flag.
            24 -> (state.value as ButtonLoading?)?.isShown ?: false
            25 -> state.value
            // A null item or a null date gives "", and otherwise the date is formatted with
            // toSlashDateString.
            26 -> ((state.value as RewardEventDateItem?)?.date?.toSlashDateString() ?: "")
            // Performs the same comparison as index 3.
            27 -> (state.value == BasePaymentViewModel.BasePaymentLoading.LoadingShow)
            28 -> state.value
            else -> (state.value as ButtonLoading?)?.isShown ?: false
        }
    }
}
