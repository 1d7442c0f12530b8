/*
 * Converts the JSON response of WalletCardQuery into its Kotlin model and back. Data holds one
 * payment object, Payment holds a list of MyPaymentMean entries, and each adapter hands the nested
 * value to the next through obj() and list(). Each fromJson reads names until selectName gives no
 * listed index, then checks that every field was seen before it builds the result. Each toJson
 * writes the same names in the order of its RESPONSE_NAMES list.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.WalletCardQuery
import com.dalnenia.shkmalls.share.type.GqlPaymentMeanStatus
import com.dalnenia.shkmalls.share.type.GqlPaymentProvider
import app.graphql.adapter.PaymentMeanStatusAdapter
import app.graphql.adapter.PaymentProviderAdapter

object WalletCardQuery_ResponseAdapter {

    object Data : Adapter<WalletCardQuery.Data> {
        /**
         * selectName returns an index into this list, so "payment" maps to 0 in the when below.
         */
        val RESPONSE_NAMES = listOf("payment")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WalletCardQuery.Data {
            var _payment: WalletCardQuery.Payment? = null

            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() makes the Payment adapter read a whole nested JSON object, not just
                    // its fields.
                    0 -> _payment = Payment.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The constructor below depends on this check: a null here means "payment" never
            // appeared, and missingField reports it by name instead of building a partial Data.
            if(_payment == null) missingField(reader, "payment")

            return WalletCardQuery.Data(_payment)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WalletCardQuery.Data) {
            writer.name("payment")
            // This is written through the same obj() wrapper that fromJson uses, so the output
            // nests the same way.
            Payment.obj().toJson(writer, customScalarAdapters, value.payment)
        }
    }

    object Payment : Adapter<WalletCardQuery.Payment> {
        val RESPONSE_NAMES = listOf("myPaymentMean")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WalletCardQuery.Payment {
            var _myPaymentMean: List<WalletCardQuery.MyPaymentMean>? = null

            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // list() reads a JSON array and passes each element to the MyPaymentMean
                    // adapter as its own object, so the array order is kept.
                    0 -> _myPaymentMean = MyPaymentMean.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A JSON null or a missing "myPaymentMean" both end here with _myPaymentMean still
            // null.
            if(_myPaymentMean == null) missingField(reader, "myPaymentMean")

            return WalletCardQuery.Payment(_myPaymentMean)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WalletCardQuery.Payment) {
            writer.name("myPaymentMean")
            MyPaymentMean.obj().list().toJson(writer, customScalarAdapters, value.myPaymentMean)
        }
    }

    object MyPaymentMean : Adapter<WalletCardQuery.MyPaymentMean> {
        /**
         * The when branches below depend on these positions. For example, "id" is at index 4 and
         * goes to IntAdapter, so reordering this list without the branches would put values in the
         * wrong fields.
         */
        val RESPONSE_NAMES = listOf("cardNumberPrefix", "cardNumberSuffix", "expiryMonth", "expiryYear", "id", "isDefault", "paymentProvider", "status")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WalletCardQuery.MyPaymentMean {
            var _cardNumberPrefix: String? = null
            var _cardNumberSuffix: String? = null
            var _expiryMonth: String? = null
            var _expiryYear: String? = null
            // The card number parts and the expiry month and year are kept as strings. Only id is
            // an Int.
            var _id: Int? = null
            var _isDefault: Boolean? = null
            var _paymentProvider: GqlPaymentProvider? = null
            var _status: GqlPaymentMeanStatus? = null

            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _cardNumberPrefix = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _cardNumberSuffix = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _expiryMonth = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _expiryYear = StringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
                    5 -> _isDefault = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // The provider is read with the readProvider extension, which is brought into
                    // scope by with(PaymentProviderAdapter).
                    6 -> _paymentProvider = with(PaymentProviderAdapter) { reader.readProvider(customScalarAdapters) }
                    7 -> _status = PaymentMeanStatusAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Every field is checked in the same order as RESPONSE_NAMES. Only the first missing
            // one is reported.
            if(_cardNumberPrefix == null) missingField(reader, "cardNumberPrefix")
            if(_cardNumberSuffix == null) missingField(reader, "cardNumberSuffix")
            if(_expiryMonth == null) missingField(reader, "expiryMonth")
            if(_expiryYear == null) missingField(reader, "expiryYear")
            if(_id == null) missingField(reader, "id")
            if(_isDefault == null) missingField(reader, "isDefault")
            if(_paymentProvider == null) missingField(reader, "paymentProvider")
            if(_status == null) missingField(reader, "status")

            // The arguments follow the constructor order, which matches the order of the name
            // list.
            return WalletCardQuery.MyPaymentMean(_cardNumberPrefix, _cardNumberSuffix, _expiryMonth, _expiryYear, _id, _isDefault, _paymentProvider, _status)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WalletCardQuery.MyPaymentMean) {
            writer.name("cardNumberPrefix")
            StringAdapter.toJson(writer, customScalarAdapters, value.cardNumberPrefix)
            writer.name("cardNumberSuffix")
            StringAdapter.toJson(writer, customScalarAdapters, value.cardNumberSuffix)
            writer.name("expiryMonth")
            StringAdapter.toJson(writer, customScalarAdapters, value.expiryMonth)
            writer.name("expiryYear")
            StringAdapter.toJson(writer, customScalarAdapters, value.expiryYear)
            writer.name("id")
            IntAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("isDefault")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isDefault)
            writer.name("paymentProvider")
            // The provider goes out as its rawValue through writer.value. It does not pass through
            // PaymentProviderAdapter as the other typed fields do through their adapters.
            writer.value(value.paymentProvider.rawValue)
            writer.name("status")
            // The status is written by the same adapter that reads it at index 7, so both
            // directions use one mapping.
            PaymentMeanStatusAdapter.toJson(writer, customScalarAdapters, value.status)
        }
    }
}
