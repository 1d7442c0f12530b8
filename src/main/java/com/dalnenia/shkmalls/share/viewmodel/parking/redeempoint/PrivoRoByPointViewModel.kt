/*
 * Declares the contract for choosing how many parking hours to redeem with points. Subclasses
 * expose the car plate, location, balance, parking time, option list and selection as StateFlows,
 * take Fetch, SelectRedeemHours and Redeem events, and navigate Back or to ConfirmToRedeem. The
 * class is also an EntranceSource.
 */
package com.dalnenia.shkmalls.share.viewmodel.parking.redeempoint

import com.dalnenia.shkmalls.share.data.abstract_.Input.Event
import com.dalnenia.shkmalls.share.data.abstract_.Input.Navigation
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel

import analytics.EntranceSource
import app.parking.RedeemHours

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class PrivoRoByPointViewModel : BaseKMMViewModel(), EntranceSource {
    abstract val isAvailableRedeem: StateFlow<Boolean>

    abstract val carPlate: StateFlow<String>

    abstract val error: Flow<Output.Error>

    abstract val myPointBalance: StateFlow<Int?>

    abstract val navigate: Flow<RedeemFreeParkingByPointNavigation>

    abstract val parkingTimeHour : StateFlow<Int?>

    /**
     * Non-null, unlike parkingTimeHour, so minutes always have a value while hours may be null.
     */
    abstract val parkingTimeMin: StateFlow<Int>

    /**
     * Both this and myPointBalance are nullable, so callers must handle null before comparing
     * them.
     */
    abstract val pointToUse: StateFlow<Int?>

    /**
     * Internal, so only code in the same module can read the options.
     */
    internal abstract val redeemHoursList: StateFlow<List<RedeemHours>>

    abstract val location: StateFlow<String>

    abstract val selectedId: StateFlow<String?>

    sealed interface RedeemFreeParkingByPointInput : Event {

        // Sends both the option id and its list position, so handlers can use either.
        data class SelectRedeemHours(val redeemHourId: String, val selectedOptionPosition: Int) : RedeemFreeParkingByPointInput

        object Fetch : RedeemFreeParkingByPointInput

        object Redeem : RedeemFreeParkingByPointInput
    }

    sealed interface RedeemFreeParkingByPointNavigation : Navigation {

        object Back : RedeemFreeParkingByPointNavigation

        object ConfirmToRedeem : RedeemFreeParkingByPointNavigation
    }

}
