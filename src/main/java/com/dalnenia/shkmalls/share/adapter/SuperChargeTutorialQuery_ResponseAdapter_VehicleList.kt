/*
 * Converts one element of the vehicleList array between JSON and
 * SuperChargeTutorialQuery.VehicleList. Its single validationStatus field is read and written by
 * BooleanAdapter. SuperChargeTutorialQuery_ResponseAdapter_MyProfile applies this adapter through
 * obj().list(), which supplies the array and object boundaries.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.SuperChargeTutorialQuery

object SuperChargeTutorialQuery_ResponseAdapter_VehicleList : Adapter<SuperChargeTutorialQuery.VehicleList> {
    val RESPONSE_NAMES = listOf("validationStatus")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuperChargeTutorialQuery.VehicleList {
        var _validationStatus: Boolean? = null

        while (true) {
            // For {"validationStatus":false}, selectName returns 0 and the local becomes false,
            // which is non-null and passes the check. Any result other than 0 ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _validationStatus = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        val validationStatus_ = _validationStatus
        if (validationStatus_ == null) {
            missingField(reader, "validationStatus")
        }

        return SuperChargeTutorialQuery.VehicleList(
                validationStatus = validationStatus_
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SuperChargeTutorialQuery.VehicleList) {
        writer.name("validationStatus")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.validationStatus)
    }
}
