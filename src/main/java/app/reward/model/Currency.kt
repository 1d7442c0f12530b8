package app.reward.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The currency of a redemption option or payment.
 */
@Serializable
@SerialName("com.dalnenia.shkmalls.share.data.reward.Currency")
enum class Currency {
    HKD,
}
