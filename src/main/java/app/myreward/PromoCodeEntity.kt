/*
 * Promo code entry with image, title and expiry date; ableToUse flags usability.
 */
package app.myreward

import kotlinx.datetime.LocalDate

data class PromoCodeEntity(
        val imageURL: String,
        val title: String,
        val expireDate: LocalDate,
        val promoCode: String,
        val ableToUse: Boolean
)
