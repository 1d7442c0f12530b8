/*
 * Defines the queue analytics event, turning a successful get-ticket click into a parameter map
 * sent through TrackingEvent2. The ticket type is collapsed into a small set of reported type
 * strings.
 */
package com.dalnenia.shkmalls.share.helper.firebase

import app.analytics.TrackingEvent2
import com.dalnenia.shkmalls.share.data.queueing.TicketType2 as TicketType

sealed class QueueEvent(category: String, name: String, paramMap: Map<String, Any>? = null) :
    TrackingEvent2(category, Category, name, paramMap) {
    companion object {
        const val Category = "queue"

        object ScreenName

        object ParamName {
            const val Mall = "mall"
            const val ShopName = "shop_name"
            const val IsVip = "vip"
            const val Type = "type"
        }

        object StepName {
            const val GetTicketSuccess = "click_get_ticket_successful"
        }

        object ParamValue {
            const val TypeNone = "none"
            const val TypeEatEasy = "eateasyv1"
            const val TypeEatEasyV2 = "eateasyv2"
            const val TypeFoodGuru = "gulu"
        }
    }

    /**
     * Passes Category as both the first and second TrackingEvent2 argument. isVip is sent as text
     * through a string template, so true, false and null become "true", "false" and "null".
     */
    data class QueueClickGetTicketSuccess(
        val mall: String,
        val shopName: String,
        val type: TicketType?,
        val isVip: Boolean?,
    ) :
        QueueEvent(
            Category,
            StepName.GetTicketSuccess,
            mapOf(
                ParamName.Mall to mall,
                ParamName.ShopName to shopName,
                ParamName.IsVip to "$isVip",
                ParamName.Type to when (type) {
                    /**
                     * Null and BOOKING both report "none", and KABU, EATEASY and MAXIMS all report
                     * "eateasyv1". With no else branch, a new TicketType2 value must be mapped
                     * here before this compiles.
                     */
                    null -> ParamValue.TypeNone
                    TicketType.KABU, TicketType.EATEASY, TicketType.MAXIMS -> ParamValue.TypeEatEasy
                    TicketType.BOOKING -> ParamValue.TypeNone
                    TicketType.EATEASY_V2 -> ParamValue.TypeEatEasyV2
                    TicketType.FOOD_GURU -> ParamValue.TypeFoodGuru
                }
            )
        )
}
