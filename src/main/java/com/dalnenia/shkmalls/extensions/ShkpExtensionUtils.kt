/*
 * Helpers for turning HTML text into a SpannableString, floored modulo, checking whether a lazy
 * list shows its final item, mapping a reward redeem detail to its local model and formatting
 * numbers. The HTML path runs htmlCleaner first and then parses with HtmlCompat.
 */
package com.dalnenia.shkmalls.extensions

import android.text.SpannableString
import androidx.compose.foundation.lazy.LazyListState
import androidx.core.text.HtmlCompat
import com.dalnenia.shkmalls.model.payment.RedeemPaymentType
import com.dalnenia.shkmalls.model.payment.RewardRedeemPaymentType
import com.dalnenia.shkmalls.share.data.reward.RequiredPayment
import app.reward.model.RewardRedeemDetailModel
import java.text.NumberFormat

// Pre-processes HTML text before it is parsed: each exact <p> and </p> tag becomes a <br>
val htmlCleaner: (Any?) -> Any? = { (it as String).replace("<p>", "<br>").replace("</p>", "<br>") }

/* Floored mod; a zero divisor returns this unchanged. */
fun Int.floorMod(other: Int): Int = when (other) {
    // This branch runs before floorDiv, which throws on a zero divisor. Otherwise the result takes
    // the divisor's sign: -7.floorMod(3) is -7 - (-3 * 3) = 2, where -7 % 3 is -1.
    0 -> this
    else -> this - floorDiv(other) * other
}

fun toSpannableHtml(htmlText: String): SpannableString {
    // htmlCleaner takes and returns Any?, so its result is cast back to String. Legacy mode then
    // parses the text with the <br> tags swapped in.
    val htmlSpan = HtmlCompat.fromHtml(htmlCleaner(htmlText) as String, HtmlCompat.FROM_HTML_MODE_LEGACY)
    return SpannableString.valueOf(htmlSpan)
}

/**
 * Returns true only when the last visible item is the list's final item, for example index 9 of 10
 * items. An empty visible list gives false.
 */
fun LazyListState.isLastItemVisible(): Boolean = layoutInfo.visibleItemsInfo.lastOrNull()?.let {
    it.index == layoutInfo.totalItemsCount - 1
} ?: false

/**
 * When useBy is null, the year, month and day fields are all null. The payment mapping has no else
 * branch, so it must cover every RequiredPayment subtype. Offline and points-and-cash payments
 * differ only in redeemPaymentType. Points-only payments set cash and currency to null and alone
 * carry isOptionOnlyWithPoint through.
 */
fun RewardRedeemDetailModel.toLocalModel(): RewardRedeemDetailModelLocal {
    return RewardRedeemDetailModelLocal(
        id = id,
        sessionId = sessionId,
        imageUrl = imageUrl,
        description = description,
        mallID = mallID,
        mallName = mallName,
        useByYear = useBy?.year,
        useByMonth = useBy?.monthNumber,
        useByDay = useBy?.dayOfMonth,
        rewardRedeemPaymentType = when (val option = redeemRequirement) {
            is RequiredPayment.OfflinePayment -> RewardRedeemPaymentType(
                optionId = option.optionId,
                mallId = option.mallId,
                rewardId = option.rewardId,
                qty = option.qty,
                point = option.point,
                cash = option.cash,
                currency = option.currency,
                redeemPaymentType = RedeemPaymentType.OfflinePayment,
                isOptionOnlyWithPoint = false,
            )

            is RequiredPayment.PointsAndCashPayment -> RewardRedeemPaymentType(
                optionId = option.optionId,
                mallId = option.mallId,
                rewardId = option.rewardId,
                qty = option.qty,
                point = option.point,
                cash = option.cash,
                currency = option.currency,
                redeemPaymentType = RedeemPaymentType.PointAndDollar,
                isOptionOnlyWithPoint = false,
            )

            is RequiredPayment.PointsOnlyPayment -> RewardRedeemPaymentType(
                optionId = option.optionId,
                mallId = option.mallId,
                rewardId = option.rewardId,
                qty = option.qty,
                point = option.point,
                cash = null,
                currency = null,
                redeemPaymentType = RedeemPaymentType.PointOnly,
                isOptionOnlyWithPoint = option.isOptionOnlyWithPoint,
            )
        },
        rewardRedeemType = rewardRedeemType,
        eventTimeSlotId = eventTimeSlotId,
    )
}

/**
 * The default locale sets the grouping separators, so 1234567 becomes "1,234,567" under US
 * English.
 */
fun formatNumber(number: Int): String = NumberFormat.getInstance().format(number)
