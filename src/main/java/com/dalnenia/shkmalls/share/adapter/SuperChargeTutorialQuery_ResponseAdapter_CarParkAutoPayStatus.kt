/*
 * Converts the carParkAutoPayStatus object of a SuperChargeTutorialQuery response to and from
 * JSON. Its single freezeAutoPay value goes through FreezeAutoPayAdapter in both directions. Only
 * the fields inside the object are read and written here; the surrounding braces come from the
 * obj() wrapper that SuperChargeTutorialQuery_ResponseAdapter_MyProfile applies.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import app.graphql.adapter.FreezeAutoPayAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.SuperChargeTutorialQuery
import com.dalnenia.shkmalls.share.type.GqlFreezeAutoPay

object SuperChargeTutorialQuery_ResponseAdapter_CarParkAutoPayStatus : Adapter<SuperChargeTutorialQuery.CarParkAutoPayStatus> {
    val RESPONSE_NAMES = listOf("freezeAutoPay")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuperChargeTutorialQuery.CarParkAutoPayStatus {
      var _freezeAutoPay: GqlFreezeAutoPay? = null

      while (true) {
        // selectName gives the index of a listed name, so 0 means freezeAutoPay. Any other result
        // ends the loop, and the collected value is then checked.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _freezeAutoPay = FreezeAutoPayAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      val freezeAutoPay_ = _freezeAutoPay
      if (freezeAutoPay_ == null) {
        missingField(reader, "freezeAutoPay")
      }

      return SuperChargeTutorialQuery.CarParkAutoPayStatus(
          freezeAutoPay = freezeAutoPay_
      )
      }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SuperChargeTutorialQuery.CarParkAutoPayStatus) {
      writer.name("freezeAutoPay")
      FreezeAutoPayAdapter.toJson(writer, customScalarAdapters, value.freezeAutoPay)

      }
  }
