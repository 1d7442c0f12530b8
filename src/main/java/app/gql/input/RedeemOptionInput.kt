/*
 * Describes one redeem option by id, redeem type, point cost and an amount in the given currency;
 * no field has a default, so every value must be passed.
 */
package app.gql.input

import com.dalnenia.shkmalls.share.type.GqlCurrency
import com.dalnenia.shkmalls.share.type.GqlRedeemType

data class RedeemOptionInput (
    val amount: Int,

    val currency: GqlCurrency,

    val optionId: Int,

    val point: Int,

    val redeemType: GqlRedeemType
)
{
    override fun toString(): String
    {
        return "GqlRedeemOptionInput(amount=$amount, currency=$currency, optionId=$optionId, point=$point, redeemType=$redeemType)"
    }
}
