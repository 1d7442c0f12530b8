/*
 * Defines the analytics events for the parking redeem-spend flow. Each event is a data class whose
 * constructor fields are packed into a key-value map and passed up to TrackingEvent2. The sealed
 * parent fixes the second TrackingEvent2 argument to the companion's Category. Each subclass picks
 * its own screen name and step name from the nested constant objects. Map keys come from
 * ParamName, so renaming a constant there changes the key that every event in this hierarchy
 * reports.
 */
package com.dalnenia.shkmalls.share.helper.firebase

import app.analytics.TrackingEvent2
import com.dalnenia.shkmalls.share.data.parking.RecordTab

/**
 * Forwards the caller's first argument as TrackingEvent2's first argument and always fills the
 * second with Category. paramMap defaults to null when a subclass passes none.
 */
sealed class PrivoRoSpendEvent(category: String, name: String, paramMap: Map<String, Any>? = null) :
    TrackingEvent2(category, Category, name, paramMap) {
    companion object {
        const val Category = "parking_redeem_spend"

        object ScreenName {
            const val PrivoRoSpend = "parking_redeem_spend"
            const val PrivoRoSpendSuccess = "parking_redeem_spend_success"
        }

        object StepName {
            const val ScreenOpen = "screen_open"
        }

        /**
         * Keys used by both events below. Fields the two events share go under the same keys, so
         * both screens report them under identical names.
         */
        object ParamName {
            const val SubScreenName = "sub_screen_name"
            const val FromNetworkError = "from_network_error"
            const val CarParkName = "carpark_name"
            const val PrivoRoPtAvailable = "parking_redeem_pt_available"
            const val PrivoRoPtActive = "parking_redeem_pt_active"
            const val PrivoRoSpendAvailable = "parking_redeem_spend_available"
            const val PrivoRoSpendActive = "parking_redeem_spend_active"
            const val HasOutstandingAmount = "has_outstanding_amount"
            const val ParkingTimeInMin = "parking_time"
            const val ApprovedReceiptNumber = "approved_receipt_number"
            const val IsParkingOfferExtended = "is_parking_offer_extended"
            const val RedeemHrAvailable = "redeem_hr_available"
        }
    }

    /**
     * Reports the spend screen opening. The two spend flags are always sent as true. isApproved
     * chooses the sub-screen, so isApproved = false gives sub_screen_name = "no_receipt".
     */
    data class PrivoRoSpendScreenOpen(
        val fromNetworkError: Boolean,
        val carParkName: String,
        val privoRoPtActive: Boolean,
        val privoRoPtAvailable: Boolean,
        val hasOutstandingAmount: Boolean,
        val availableRedeemOptions: Int,
        val enoughPointOptions: Int,
        val parkingTimeInMin: Int,
        val approvedReceiptNumber: Int,
        val isApproved: Boolean,
    ) :
        PrivoRoSpendEvent(
            ScreenName.PrivoRoSpend,
            StepName.ScreenOpen,
            mapOf(
                ParamName.FromNetworkError to fromNetworkError,
                ParamName.CarParkName to carParkName,
                ParamName.PrivoRoPtAvailable to privoRoPtAvailable,
                ParamName.PrivoRoPtActive to privoRoPtActive,
                ParamName.PrivoRoSpendAvailable to true,
                ParamName.PrivoRoSpendActive to true,
                ParamName.HasOutstandingAmount to hasOutstandingAmount,
                ParamName.ParkingTimeInMin to parkingTimeInMin,
                ParamName.ApprovedReceiptNumber to approvedReceiptNumber,
                ParamName.SubScreenName to (if (isApproved) "approved" else "no_receipt")
            )
        )

    /**
     * Reports the success screen with the same shared keys, plus the offer-extended flag and
     * hrToRedeem, which is sent under redeem_hr_available.
     */
    data class PrivoRoSpendScreenSuccessOpen(
        val fromNetworkError: Boolean,
        val carParkName: String,
        val privoRoPtActive: Boolean,
        val privoRoPtAvailable: Boolean,
        val hasOutstandingAmount: Boolean,
        val availableRedeemOptions: Int,
        val enoughPointOptions: Int,
        val parkingTimeInMin: Int,
        val approvedReceiptNumber: Int,
        val type: RecordTab,
        val isParkingOfferExtended: Boolean,
        val hrToRedeem: Int,
    ) :
        PrivoRoSpendEvent(
            ScreenName.PrivoRoSpendSuccess,
            StepName.ScreenOpen,
            mapOf(
                ParamName.FromNetworkError to fromNetworkError,
                ParamName.CarParkName to carParkName,
                ParamName.PrivoRoPtAvailable to privoRoPtAvailable,
                ParamName.PrivoRoPtActive to privoRoPtActive,
                ParamName.PrivoRoSpendAvailable to true,
                ParamName.PrivoRoSpendActive to true,
                ParamName.HasOutstandingAmount to hasOutstandingAmount,
                ParamName.ParkingTimeInMin to parkingTimeInMin,
                ParamName.ApprovedReceiptNumber to approvedReceiptNumber,
                ParamName.SubScreenName to when (type) {
                    // This when has no else branch, so it must cover every RecordTab value. A new
                    // tab stops this from compiling until it is mapped here.
                    RecordTab.Pending -> "pending"
                    RecordTab.Approved -> "approved"
                    RecordTab.Redeemed -> "redeemed"
                },
                ParamName.IsParkingOfferExtended to isParkingOfferExtended,
                ParamName.RedeemHrAvailable to hrToRedeem
            )
        )
}
