package com.dalnenia.shkmalls.share.viewmodel.parking.redeempoint

import com.dalnenia.shkmalls.share.data.abstract_.Input.Event
import com.dalnenia.shkmalls.share.data.abstract_.Input.Navigation
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel

import analytics.EntranceSource

import kotlinx.coroutines.flow.StateFlowImpl
import kotlinx.coroutines.flow.d_2
import kotlinx.coroutines.flow.o
import kotlinx.coroutines.flow.r_2
import kotlinx.coroutines.flow.z_2

abstract class PrivoRoByPointViewModel : BaseKMMViewModel(), EntranceSource {
    abstract val isAvailableRedeem: r_2

    abstract val carPlate: StateFlowImpl<String>

    abstract val error: StateFlowImpl<String?>

    /**
     * Nullable, so an unknown balance stays distinct from a zero balance.
     */
    abstract val myPointBalance: StateFlowImpl<Int?>

    abstract val navigate: d_2<RedeemFreeParkingByPointNavigation>

    abstract val parkingTimeHour : z_2<Int?>

    abstract val parkingTimeMin: o

    abstract val pointToUse: StateFlowImpl<Int?>

    abstract val redeemHoursList: r_2

    abstract val location: StateFlowImpl<String>

    abstract val selectedId: StateFlowImpl<String>

    sealed interface RedeemFreeParkingByPointInput : Event {

        // Carries both the option id and its list position; as a data class, equal pairs make
        // equal events.
        data class SelectRedeemHours(val redeemHourId: String, val selectedOptionPosition: Int) : RedeemFreeParkingByPointInput

        object Fetch : RedeemFreeParkingByPointInput

        object Redeem : RedeemFreeParkingByPointInput
    }

    sealed interface RedeemFreeParkingByPointNavigation : Navigation {

        object Back : RedeemFreeParkingByPointNavigation

        /**
         * Carries no data; the confirm screen holds its own hours and points flows.
         */
        object ConfirmToRedeem : RedeemFreeParkingByPointNavigation
    }

}
