/*
 * Turns the WelmeVoBalanceQuery JSON into nested classes and back, with data flowing from
 * myProfile to point and then to a list of balance entries. Each fromJson gathers fields in a
 * selectName loop and stops at the first unlisted name or at the end of the object. Only
 * myProfile, point and balance are required, and their absence goes to missingField. The numbers
 * inside Point and Balance are optional and stay null when absent or null.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.WelmeVoBalanceQuery
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Reads and writes the WelmeVoBalanceQuery response as nested objects: Data, MyProfile, Point,
 * then the Balance list. Each level has its own adapter.
 */
object WelmeVoBalanceQuery_ResponseAdapter {

    /**
     * Neither method opens or closes the outer object, so the caller must already be positioned
     * inside it.
     */
    object Data : Adapter<WelmeVoBalanceQuery.Data> {
        val RESPONSE_NAMES = listOf("myProfile")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): WelmeVoBalanceQuery.Data {
            var myProfile: WelmeVoBalanceQuery.MyProfile? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() wraps MyProfile so that it reads the nested object's braces around its
                    // own field loop.
                    0 -> myProfile = WelmeVoBalanceQuery_ResponseAdapter.MyProfile.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return WelmeVoBalanceQuery.Data(
                myProfile = myProfile ?: missingField(reader, "myProfile")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: WelmeVoBalanceQuery.Data,
        ) {
            writer.name("myProfile")
            WelmeVoBalanceQuery_ResponseAdapter.MyProfile.obj().toJson(
                writer,
                customScalarAdapters,
                value.myProfile
            )
        }
    }

    object MyProfile : Adapter<WelmeVoBalanceQuery.MyProfile> {
        val RESPONSE_NAMES = listOf("point")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): WelmeVoBalanceQuery.MyProfile {
            var point: WelmeVoBalanceQuery.Point? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> point = WelmeVoBalanceQuery_ResponseAdapter.Point.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return WelmeVoBalanceQuery.MyProfile(
                point = point ?: missingField(reader, "point")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: WelmeVoBalanceQuery.MyProfile,
        ) {
            writer.name("point")
            WelmeVoBalanceQuery_ResponseAdapter.Point.obj().toJson(writer, customScalarAdapters, value.point)
        }
    }

    object Point : Adapter<WelmeVoBalanceQuery.Point> {
        /**
         * dollar is index 0 and balance is index 1, and the when branches below depend on this
         * order.
         */
        val RESPONSE_NAMES = listOf("dollar", "balance")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): WelmeVoBalanceQuery.Point {
            var dollar: Int? = null
            var balance: List<WelmeVoBalanceQuery.Balance>? = null
            // A key seen twice overwrites the earlier value, because each branch simply reassigns
            // the local.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> dollar = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    // list() reads a JSON array and obj() handles each element's braces, so
                    // "balance":[{"amount":5},{}] gives two Balance entries, the second with both
                    // fields null.
                    1 -> balance = WelmeVoBalanceQuery_ResponseAdapter.Balance.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // An empty array is accepted as an empty list; only a missing "balance" key reaches
            // missingField.
            return WelmeVoBalanceQuery.Point(
                dollar = dollar,
                balance = balance ?: missingField(reader, "balance")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: WelmeVoBalanceQuery.Point,
        ) {
            writer.name("dollar")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.dollar)
            writer.name("balance")
            // Writes value.balance as an array of objects, using the same obj().list() chain as
            // the read in fromJson.
            WelmeVoBalanceQuery_ResponseAdapter.Balance.obj().list()
                .toJson(writer, customScalarAdapters, value.balance)
        }
    }

    object Balance : Adapter<WelmeVoBalanceQuery.Balance> {
        val RESPONSE_NAMES = listOf("amount", "expireDate")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): WelmeVoBalanceQuery.Balance {
            var amount: Int? = null
            // expireDate is read as a Long, so 42 becomes 42L, and nullable() lets a JSON null
            // through as null.
            var expireDate: Long? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> amount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> expireDate = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Balance has no required fields, so it never calls missingField, and an empty object
            // gives both values as null.
            return WelmeVoBalanceQuery.Balance(
                amount = amount,
                expireDate = expireDate,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: WelmeVoBalanceQuery.Balance,
        ) {
            writer.name("amount")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.amount)
            writer.name("expireDate")
            // Writes JSON null when expireDate is null, keeping the "expireDate" key present in
            // the output.
            LongAdapter.nullable().toJson(writer, customScalarAdapters, value.expireDate)
        }
    }

}
