package com.dalnenia.shkmalls.share.helper.firebase

import app.analytics.TrackingEvent2
import com.dalnenia.shkmalls.share.data.mywallet.CardStatus

/**
 * Each subclass fixes its own category and action. The parameter map is built once, when the event
 * is constructed.
 */
sealed class MyProfileEvent(
    category: String,
    action: String,
    parameters: Map<String, Any>
) : TrackingEvent2(category, action, parameters) {

    /**
     * The value goes out as an Int under the key "car_plate_number", not under the property's
     * name.
     */
    data class MyVehicleScreenOpen(
        val cardPlateNumber: Int
    ) : MyProfileEvent(
        "my_vehicle",
        "screen_open",
        mapOf(
            "car_plate_number" to cardPlateNumber,
        )
    )

    data class MyWalletScreenOpen(
        val hasItem: Boolean
    ) : MyProfileEvent(
        "my_wallet",
        "screen_open",
        mapOf(
            "has_item" to hasItem
        )
    )

    data class MyWalletClickBackButton(
        val hasItem: Boolean
    ) : MyProfileEvent(
        "my_wallet",
        "click_back_button",
        mapOf(
            "has_item" to hasItem
        )
    )

    data class MyWalletClickDeleteCard(
        val cardStatus: CardStatus
    ) : MyProfileEvent(
        "my_wallet",
        "click_delete_card",
        mapOf(
            "card_status" to when (cardStatus) {
                /**
                 * Expired and Deleted cards are both reported as "expired". The when must cover
                 * every CardStatus because its result is a map value, so a new status will not
                 * compile until it is mapped here.
                 */
                CardStatus.Expired, CardStatus.Deleted -> "expired"
                CardStatus.Default -> "default"
                CardStatus.Normal -> "valid"
            }
        )
    )

    data class MyWalletClickAddCard(
        val hasItem: Boolean
    ) : MyProfileEvent(
        "my_wallet",
        "click_add_card",
        mapOf(
            "has_item" to hasItem
        )
    )

    /**
     * Events without parameters are objects, so one shared instance with an empty map is logged
     * each time.
     */
    object MyWalletClickSetDefault : MyProfileEvent(
        "my_wallet",
        "click_set_default",
        emptyMap()
    )

    // --- Point History Page

    object PointHistoryScreenOpen : MyProfileEvent(
        "point_history",
        "screen_open",
        emptyMap()
    )

    object PointHistoryClickBackButton : MyProfileEvent(
        "point_history",
        "click_back_button",
        emptyMap()
    )

    // --- Point History Empty Page

    object PointHistoryEmptyScreenOpen : MyProfileEvent(
        "point_history_empty",
        "screen_open",
        emptyMap()
    )

    /**
     * The empty state uses its own category, "point_history_empty", so it is counted apart from
     * "point_history".
     */
    object PointHistoryEmptyClickUploadReceipt : MyProfileEvent(
        "point_history_empty",
        "click_upload_receipt",
        emptyMap()
    )

    object PointHistoryEmptyClickBackButton : MyProfileEvent(
        "point_history_empty",
        "click_back_button",
        emptyMap()
    )

    // --- Promotion Code page

    data class PromoCodeScreenOpen(
        val isHistoryTab: Boolean,
        val codeTitle: String,
        val expiryDate: String,
        val position: Int
    ) : MyProfileEvent(
        "promo_code",
        "screen_open",
        mapOf(
            "tab" to if (isHistoryTab) "history" else "codes",
            "code_title" to codeTitle,
            "expiry_date" to expiryDate,
            "position" to position
        )
    )

    /**
     * All four promo_code events send the same four keys. "tab" is "history" when isHistoryTab is
     * true and "codes" otherwise.
     */
    data class PromoCodeClickClose(
        val isHistoryTab: Boolean,
        val codeTitle: String,
        val expiryDate: String,
        val position: Int
    ) : MyProfileEvent(
        "promo_code",
        "click_close",
        mapOf(
            "tab" to if (isHistoryTab) "history" else "codes",
            "code_title" to codeTitle,
            "expiry_date" to expiryDate,
            "position" to position
        )
    )

    data class PromoCodeClickCopyCode(
        val isHistoryTab: Boolean,
        val codeTitle: String,
        val expiryDate: String,
        val position: Int
    ) : MyProfileEvent(
        "promo_code",
        "click_copy_code",
        mapOf(
            "tab" to if (isHistoryTab) "history" else "codes",
            "code_title" to codeTitle,
            "expiry_date" to expiryDate,
            "position" to position
        )
    )

    data class PromoCodeClickCloseCopyToast(
        val isHistoryTab: Boolean,
        val codeTitle: String,
        val expiryDate: String,
        val position: Int
    ) : MyProfileEvent(
        "promo_code",
        "click_close_copy_toast",
        mapOf(
            "tab" to if (isHistoryTab) "history" else "codes",
            "code_title" to codeTitle,
            "expiry_date" to expiryDate,
            "position" to position
        )
    )
}
