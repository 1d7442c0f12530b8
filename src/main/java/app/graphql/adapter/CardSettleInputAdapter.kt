package app.graphql.adapter

import com.apollographql.apollo.api.*

import app.gql.input.BadDeptCheckoutV2Input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

object CardSettleInputAdapter : Adapter<BadDeptCheckoutV2Input> {
    // Input type used in output position
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): BadDeptCheckoutV2Input {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BadDeptCheckoutV2Input
    ) {
        // Both fields are required. settleAmt goes through DoubleAdapter, not IntAdapter as in the
        // car park inputs; the adapter must accept settleAmt's declared type.
        writer.name("cardId")
        IntAdapter.toJson(writer, customScalarAdapters, value.cardId)
        writer.name("settleAmt")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.settleAmt)
    }
}
