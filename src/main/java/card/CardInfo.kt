package card

import com.dalnenia.shkmalls.share.data.mywallet.CardStatus
import com.dalnenia.shkmalls.share.data.mywallet.CardType

/**
 * A wallet card as the payment screens show it: masked number, expiry as MM/YY, brand and status.
 * The screens read the brand as type and the status as status.
 */
data class CardInfo(
    val id: String,
    val displayCardNumber: String,
    val displayExpireDate: String,
    val cardType: CardType,
    val cardStatus: CardStatus,
    val deletable: Boolean = true,
) {
    val type: CardType get() = cardType
    val status: CardStatus get() = cardStatus
}
