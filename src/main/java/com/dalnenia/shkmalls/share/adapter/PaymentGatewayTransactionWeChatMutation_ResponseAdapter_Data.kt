/*
 * Converts the JSON response of a WeChat payment mutation to and from its typed model: Data holds
 * jdPayment, which holds transactionPaymentV1, which holds an optional Wechat block of seven
 * signing fields. Each reader loop picks fields by their index in RESPONSE_KEYS, keeps each value
 * in a local nullable var, and then builds the model only when every required value was seen.
 * Nested objects go through `obj()`, which wraps the inner adapter for one JSON object, and
 * `toJson` writes the same keys in RESPONSE_KEYS order.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.PaymentGatewayTransactionWeChatMutation

object PaymentGatewayTransactionWeChatMutation_ResponseAdapter {

    object Data : Adapter<PaymentGatewayTransactionWeChatMutation.Data> {
        /**
         * The position of each key here is the index that `selectName` returns, so it must match
         * the `when` branches in `fromJson`.
         */
        val RESPONSE_KEYS = listOf("jdPayment")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentGatewayTransactionWeChatMutation.Data {
            // A null here means the key never appeared. No adapter in this class accepts a JSON
            // null for jdPayment.
            var _jdPayment: PaymentGatewayTransactionWeChatMutation.JdPayment? = null

            while (true) {
                // Any return value other than the listed indexes leaves the loop. A key that
                // appears twice is read twice, and the later value wins.
                when (reader.selectName(RESPONSE_KEYS)) {
                    0 -> _jdPayment = JdPayment.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // `missingField` returns Nothing and so always throws. A response without jdPayment
            // fails here and does not yield a Data with a null child.
            return if (_jdPayment != null) PaymentGatewayTransactionWeChatMutation.Data(_jdPayment)
            else missingField(reader, "jdPayment")
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentGatewayTransactionWeChatMutation.Data) {
            writer.name("jdPayment")
            // Uses no `nullable()` wrapper, which matches the non-null `value.jdPayment` being
            // read.
            JdPayment.obj().toJson(writer, customScalarAdapters, value.jdPayment)
        }
    }

    object JdPayment : Adapter<PaymentGatewayTransactionWeChatMutation.JdPayment> {
        val RESPONSE_KEYS = listOf("transactionPaymentV1")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentGatewayTransactionWeChatMutation.JdPayment {
            // Follows the same pattern as Data one level down: a single required object field
            // whose absence ends the parse by throwing.
            var _transactionPaymentV1: PaymentGatewayTransactionWeChatMutation.TransactionPaymentV1? =
                null

            while (true) {
                when (reader.selectName(RESPONSE_KEYS)) {
                    0 -> _transactionPaymentV1 = TransactionPaymentV1.obj()
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return if (_transactionPaymentV1 != null) PaymentGatewayTransactionWeChatMutation.JdPayment(
                _transactionPaymentV1
            )
            else missingField(reader, "transactionPaymentV1")
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentGatewayTransactionWeChatMutation.JdPayment) {
            writer.name("transactionPaymentV1")
            TransactionPaymentV1.obj()
                .toJson(writer, customScalarAdapters, value.transactionPaymentV1)
        }
    }

    object TransactionPaymentV1 :
        Adapter<PaymentGatewayTransactionWeChatMutation.TransactionPaymentV1> {
        /**
         * The order of orderId, canRetry and wechat sets both the branch indexes and the order
         * that `toJson` writes.
         */
        val RESPONSE_KEYS = listOf("orderId", "canRetry", "wechat")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentGatewayTransactionWeChatMutation.TransactionPaymentV1 {
            var _orderId: String? = null
            // Kept as a nullable Boolean so that an absent key can be told apart from a JSON
            // `false`.
            var _canRetry: Boolean? = null
            var _wechat: PaymentGatewayTransactionWeChatMutation.Wechat? = null

            while (true) {
                when (reader.selectName(RESPONSE_KEYS)) {
                    0 -> _orderId = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _canRetry = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // `nullable()` lets a JSON null pass through as null. The key may also be
                    // missing, since `_wechat` then stays null and no check follows.
                    2 -> _wechat = Wechat.obj().nullable()
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The checks run in a fixed order, so when both orderId and canRetry are missing, the
            // error names orderId.
            return if (_orderId != null) {
                if (_canRetry != null) PaymentGatewayTransactionWeChatMutation.TransactionPaymentV1(
                    _orderId,
                    _canRetry,
                    _wechat
                )
                else missingField(reader, "canRetry")
            } else missingField(reader, "orderId")
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentGatewayTransactionWeChatMutation.TransactionPaymentV1) {
            writer.name("orderId")
            StringAdapter.toJson(writer, customScalarAdapters, value.orderId)
            writer.name("canRetry")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.canRetry)
            writer.name("wechat")
            // A null `value.wechat` is written as an explicit null under the "wechat" key, not
            // left out.
            Wechat.obj().nullable().toJson(writer, customScalarAdapters, value.wechat)
        }
    }

    object Wechat : Adapter<PaymentGatewayTransactionWeChatMutation.Wechat> {
        /**
         * All seven keys are required. The first six are strings and timestamp is read as a Long,
         * so it must be a JSON number that fits in 64 bits.
         */
        val RESPONSE_KEYS =
            listOf("appid", "noncestr", "partnerid", "pkg", "prepayid", "sign", "timestamp")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentGatewayTransactionWeChatMutation.Wechat {
            var _appid: String? = null
            var _noncestr: String? = null
            var _partnerid: String? = null
            var _pkg: String? = null
            var _prepayid: String? = null
            var _sign: String? = null
            // Nullable for the same reason as `_canRetry`. A timestamp of 0 is a valid value,
            // while null means the key was never read.
            var _timestamp: Long? = null

            while (true) {
                when (reader.selectName(RESPONSE_KEYS)) {
                    0 -> _appid = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _noncestr = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _partnerid = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _pkg = StringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _prepayid = StringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> _sign = StringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> _timestamp = LongAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Each level checks one field, in the order appid, noncestr, partnerid, pkg, prepayid,
            // sign, timestamp. For example, if both sign and timestamp are missing, the exception
            // names "sign", because that check fails first.
            return if (_appid != null) {
                if (_noncestr != null) {
                    if (_partnerid != null) {
                        if (_pkg != null) {
                            if (_prepayid != null) {
                                if (_sign != null) {
                                    if (_timestamp != null) PaymentGatewayTransactionWeChatMutation.Wechat(
                                        _appid,
                                        _noncestr,
                                        _partnerid,
                                        _pkg,
                                        _prepayid,
                                        _sign,
                                        _timestamp
                                    )
                                    else missingField(reader, "timestamp")
                                } else missingField(reader, "sign")
                            } else missingField(reader, "prepayid")
                        } else missingField(reader, "pkg")
                    } else missingField(reader, "partnerid")
                } else missingField(reader, "noncestr")
            } else missingField(reader, "appid")
        }

        /**
         * Writes every field with no null checks, because all seven properties are passed to
         * non-null adapters here.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentGatewayTransactionWeChatMutation.Wechat) {
            writer.name("appid")
            StringAdapter.toJson(writer, customScalarAdapters, value.appid)
            writer.name("noncestr")
            StringAdapter.toJson(writer, customScalarAdapters, value.noncestr)
            writer.name("partnerid")
            StringAdapter.toJson(writer, customScalarAdapters, value.partnerid)
            writer.name("pkg")
            StringAdapter.toJson(writer, customScalarAdapters, value.pkg)
            writer.name("prepayid")
            StringAdapter.toJson(writer, customScalarAdapters, value.prepayid)
            writer.name("sign")
            StringAdapter.toJson(writer, customScalarAdapters, value.sign)
            writer.name("timestamp")
            LongAdapter.toJson(writer, customScalarAdapters, value.timestamp)
        }
    }
}
