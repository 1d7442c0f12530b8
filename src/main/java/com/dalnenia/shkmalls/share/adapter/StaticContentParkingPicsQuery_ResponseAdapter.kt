/*
 * Converts the JSON for StaticContentParkingPicsQuery into its data classes and back. Data reads
 * the "general" object through General, and General reads the single string field "parkingTnC".
 * Both fromJson loops collect known keys until selectName reports no more, then call missingField
 * if a required value was never set. toJson writes back the same key names, and the obj() wrapper
 * in Data.toJson supplies General's braces.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.StaticContentParkingPicsQuery
import com.apollographql.apollo.api.json.JsonWriter

object StaticContentParkingPicsQuery_ResponseAdapter {
    object Data : Adapter<StaticContentParkingPicsQuery.Data> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): StaticContentParkingPicsQuery.Data {
            var _general: StaticContentParkingPicsQuery.General? = null
            loop@while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // Delegating through obj() consumes the braces of the nested "general" object,
                    // so General.fromJson sees only its fields.
                    0 -> _general = General.obj().fromJson(reader,customScalarAdapters)
                    else -> break@loop
                }
            }
            return StaticContentParkingPicsQuery.Data(
                general = _general ?: missingField(reader, "general")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: StaticContentParkingPicsQuery.Data
        ) {
            writer.name("general")
            General.obj().toJson(writer,customScalarAdapters, value.general)
        }

        val RESPONSE_NAMES = listOf("general")
    }

    object General : Adapter<StaticContentParkingPicsQuery.General> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): StaticContentParkingPicsQuery.General {
            var _parkingTnC: String? = null
            loop@while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // StringAdapter is the non-null string adapter, so parkingTnC is required; an
                    // empty string still counts as present.
                    0 -> _parkingTnC = StringAdapter.fromJson(reader,customScalarAdapters)
                    else -> break@loop
                }
            }
            return StaticContentParkingPicsQuery.General(
                parkingTnC = _parkingTnC ?: missingField(reader, "parkingTnC")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: StaticContentParkingPicsQuery.General
        ) {
            writer.name("parkingTnC")
            StringAdapter.toJson(writer,customScalarAdapters, value.parkingTnC)
        }

        /**
         * Index 0 is the branch that sets _parkingTnC, so renaming the key means changing both
         * this list and the name written in toJson.
         */
        val RESPONSE_NAMES = listOf("parkingTnC")
    }
}
