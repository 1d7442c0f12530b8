/*
 * Converts the JSON response of PollPaymentQuery into its Data, Payment and PollPaymentTx classes
 * and back, with one nested adapter per object level. Data reads the "payment" object through
 * Payment, which reads "pollPaymentTx" through PollPaymentTx, and each step is wrapped by obj() so
 * the inner adapter works inside its own JSON object. Every fromJson keeps local nullable vars,
 * fills them in a selectName loop, then builds the class, passing each absent required field to
 * missingField. Every toJson writes the same names in RESPONSE_NAMES order.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.PollPaymentQuery
import com.dalnenia.shkmalls.share.type.GqlPaymentRefType
import com.dalnenia.shkmalls.share.type.GqlPaymentTxStatus
import com.apollographql.apollo.api.missingField
import app.graphql.adapter.PaymentRefTypeAdapter
import app.graphql.adapter.PaymentTxStatusAdapter
import com.apollographql.apollo.api.json.JsonWriter

object PollPaymentQuery_ResponseAdapter {

    /**
     * Top-level adapter that never opens or closes an object itself, so it expects the reader and
     * writer to be already inside the response object.
     */
    object Data : Adapter<PollPaymentQuery.Data> {
        /**
         * The position of a name in this list is what selectName returns and what the when
         * branches match, so reordering names means renumbering the branches.
         */
        val RESPONSE_NAMES = listOf("payment")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): PollPaymentQuery.Data {
            var payment: PollPaymentQuery.Payment? = null
            // Loops until selectName yields anything other than 0, meaning a name that is not
            // listed or the end of the object; a repeated "payment" key simply overwrites the
            // earlier value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> payment = PollPaymentQuery_ResponseAdapter.Payment.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField stands where a non-null value is required, so it cannot return
            // normally; an absent "payment" ends the read here instead of yielding a null.
            return PollPaymentQuery.Data(
                payment = payment ?: missingField(reader, "payment")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: PollPaymentQuery.Data,
        ) {
            writer.name("payment")
            PollPaymentQuery_ResponseAdapter.Payment.obj().toJson(
                writer,
                customScalarAdapters,
                value.payment
            )
        }
    }

    object Payment : Adapter<PollPaymentQuery.Payment> {
        val RESPONSE_NAMES = listOf("pollPaymentTx")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): PollPaymentQuery.Payment {
            // Starts null so that absence can be detected once the loop ends.
            var pollPaymentTx: PollPaymentQuery.PollPaymentTx? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> pollPaymentTx = PollPaymentQuery_ResponseAdapter.PollPaymentTx.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PollPaymentQuery.Payment(
                pollPaymentTx = pollPaymentTx ?: missingField(reader, "pollPaymentTx")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: PollPaymentQuery.Payment,
        ) {
            writer.name("pollPaymentTx")
            PollPaymentQuery_ResponseAdapter.PollPaymentTx.obj().toJson(
                writer,
                customScalarAdapters,
                value.pollPaymentTx
            )
        }
    }

    object PollPaymentTx : Adapter<PollPaymentQuery.PollPaymentTx> {
        /**
         * This order fixes the indices 0 to 9 used in fromJson below, and toJson writes the fields
         * in the same order.
         */
        val RESPONSE_NAMES = listOf(
            "amount",
            "paidDate",
            "refId",
            "refTxId",
            "refType",
            "requestCreateDate",
            "requestExpiryDate",
            "requestId",
            "status",
            "txCreateDate"
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): PollPaymentQuery.PollPaymentTx {
            // All locals start null so that absence can be detected after the loop; the optional
            // ones (paidDate, refTxId, txCreateDate) are passed on as null.
            var amount: Int? = null
            var paidDate: Any? = null
            var refId: String? = null
            var refTxId: String? = null
            var refType: GqlPaymentRefType? = null
            var requestCreateDate: Any? = null
            var requestExpiryDate: Any? = null
            var requestId: String? = null
            var status: GqlPaymentTxStatus? = null
            var txCreateDate: Any? = null
            while (true) {
                // For example, the key "refId" makes selectName return 2 and is read with
                // StringAdapter, while "status" returns 8 and goes through the status reader.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> amount = IntAdapter.fromJson(reader, customScalarAdapters)
                    // Dates arrive as untyped Any values; the Nullable variant accepts an explicit
                    // JSON null for paidDate and txCreateDate, while the required date fields use
                    // plain AnyAdapter.
                    1 -> paidDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    2 -> refId = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> refTxId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // readRefType is an extension declared inside PaymentRefTypeAdapter, so with()
                    // brings it into scope for this call on reader.
                    4 -> refType = with(PaymentRefTypeAdapter) { reader.readRefType(customScalarAdapters) }
                    5 -> requestCreateDate = AnyAdapter.fromJson(reader, customScalarAdapters)
                    6 -> requestExpiryDate = AnyAdapter.fromJson(reader, customScalarAdapters)
                    7 -> requestId = StringAdapter.fromJson(reader, customScalarAdapters)
                    8 -> status = with(PaymentTxStatusAdapter) { reader.readTxStatus(customScalarAdapters) }
                    9 -> txCreateDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Seven of the ten fields are required, and the first absent one in argument order is
            // reported by missingField; a response lacking both "amount" and "refId" fails on
            // "amount".
            return PollPaymentQuery.PollPaymentTx(
                amount = amount ?: missingField(reader, "amount"),
                paidDate = paidDate,
                refId = refId ?: missingField(reader, "refId"),
                refTxId = refTxId,
                refType = refType ?: missingField(reader, "refType"),
                requestCreateDate = requestCreateDate ?: missingField(reader, "requestCreateDate"),
                requestExpiryDate = requestExpiryDate ?: missingField(reader, "requestExpiryDate"),
                requestId = requestId ?: missingField(reader, "requestId"),
                status = status ?: missingField(reader, "status"),
                txCreateDate = txCreateDate,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: PollPaymentQuery.PollPaymentTx,
        ) {
            writer.name("amount")
            IntAdapter.toJson(writer, customScalarAdapters, value.amount)
            writer.name("paidDate")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.paidDate)
            writer.name("refId")
            StringAdapter.toJson(writer, customScalarAdapters, value.refId)
            writer.name("refTxId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.refTxId)
            writer.name("refType")
            // enums are written as their raw string value
            writer.value(value.refType.rawValue)
            writer.name("requestCreateDate")
            AnyAdapter.toJson(writer, customScalarAdapters, value.requestCreateDate)
            writer.name("requestExpiryDate")
            AnyAdapter.toJson(writer, customScalarAdapters, value.requestExpiryDate)
            writer.name("requestId")
            StringAdapter.toJson(writer, customScalarAdapters, value.requestId)
            writer.name("status")
            // Like refType, status is emitted from rawValue directly rather than through
            // PaymentTxStatusAdapter.
            writer.value(value.status.rawValue)
            writer.name("txCreateDate")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.txCreateDate)
        }
    }

}
