/*
 * Carries a monetary amount with its currency code, and supplies the GraphQL fragment that
 * requests those same two fields.
 */
package com.zendevia.feed.internal.remote.model

import com.zendevia.gql.gqlFragment
import com.google.gson.annotations.SerializedName

internal data class MoneyRemoteModel(
    @SerializedName("amount") val amount: Double,
    @SerializedName("currencyCode") val currencyCode: CurrencyCodeRemoteModel
) {
    companion object {
        val gqlFragment = gqlFragment {
            field("amount")
            field("currencyCode")
        }
    }
}
