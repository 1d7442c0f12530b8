/*
 * Maps the UpdateMissionMutation response between JSON and Kotlin: the top-level "mission" object
 * and, inside it, the Boolean "updateMission". Reading goes from Data down to Mission through
 * obj(), which handles the start and end of the nested object. At each level, missingField is
 * called when its single key is absent. Writing follows the same order, so a value written by
 * toJson has the shape fromJson expects.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.UpdateMissionMutation

object UpdateMissionMutation_ResponseAdapter {
    object Data : Adapter<UpdateMissionMutation.Data> {
        @JvmField
        val responseNames: List<String> = listOf("mission")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
                UpdateMissionMutation.Data {

            var mission: UpdateMissionMutation.Mission? = null

            // Only index 0, "mission", is handled; every other result from selectName ends the
            // loop, after which the null check decides whether the key was present.
            while(true) {
                when (reader.selectName(responseNames)) {
                    0 -> mission =
                            Mission.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return UpdateMissionMutation.Data(
                    // reports the missing required field; does not return
                    mission = mission ?: missingField(reader, "mission")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: UpdateMissionMutation.Data
        ) {
            writer.name("mission").run {
                Mission.obj().toJson(writer, customScalarAdapters, value.mission)
            }
        }
    }

    object Mission : Adapter<UpdateMissionMutation.Mission> {
        @JvmField
        val responseNames: List<String> = listOf("updateMission")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
                UpdateMissionMutation.Mission {

            var updateMission: Boolean? = null

            while(true) {
                when (reader.selectName(responseNames)) {
                    0 -> updateMission = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // If the response never carried "updateMission", the elvis branch runs and no Mission
            // is built.
            return UpdateMissionMutation.Mission(
                    // reports the missing required field; does not return
                    updateMission = updateMission ?: missingField(reader, "updateMission")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                           value: UpdateMissionMutation.Mission) {
            // Writes only the key and value pair; the surrounding braces come from the obj()
            // wrapper used by Data.toJson.
            writer.name("updateMission").run {
                BooleanAdapter.toJson(writer, customScalarAdapters, value.updateMission)
            }
        }
    }
}
