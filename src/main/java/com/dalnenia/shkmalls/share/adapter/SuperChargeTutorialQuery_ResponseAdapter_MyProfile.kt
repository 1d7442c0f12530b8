/*
 * Converts the myProfile object of SuperChargeTutorialQuery between JSON and
 * SuperChargeTutorialQuery.MyProfile. vehicleList is an array whose elements go through
 * SuperChargeTutorialQuery_ResponseAdapter_VehicleList wrapped in obj().list().
 * carParkAutoPayStatus is one object, handled by
 * SuperChargeTutorialQuery_ResponseAdapter_CarParkAutoPayStatus through obj(). fromJson and toJson
 * use the same wrapping, so both directions agree on the JSON shape.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.SuperChargeTutorialQuery

object SuperChargeTutorialQuery_ResponseAdapter_MyProfile : Adapter<SuperChargeTutorialQuery.MyProfile> {
    val RESPONSE_NAMES = listOf("vehicleList", "carParkAutoPayStatus")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuperChargeTutorialQuery.MyProfile {
      var _vehicleList: List<SuperChargeTutorialQuery.VehicleList>? = null
      var _carParkAutoPayStatus: SuperChargeTutorialQuery.CarParkAutoPayStatus? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads the whole array and obj() the braces of each element, so the element
          // adapter only sees field names. An empty array gives an empty list, which is not
          // treated as missing.
          0 -> _vehicleList = SuperChargeTutorialQuery_ResponseAdapter_VehicleList.obj().list().fromJson(reader, customScalarAdapters)
          1 -> _carParkAutoPayStatus = SuperChargeTutorialQuery_ResponseAdapter_CarParkAutoPayStatus.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      val vehicleList_ = _vehicleList
      // Only an absent key leaves the local null and triggers missingField here.
      if (vehicleList_ == null) {
        missingField(reader, "vehicleList")
      }

      val carParkAutoPayStatus_ = _carParkAutoPayStatus
      if (carParkAutoPayStatus_ == null) {
        missingField(reader, "carParkAutoPayStatus")
      }

      return SuperChargeTutorialQuery.MyProfile(
          vehicleList = vehicleList_,
          carParkAutoPayStatus = carParkAutoPayStatus_
      )
      }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SuperChargeTutorialQuery.MyProfile) {
      writer.name("vehicleList")
      SuperChargeTutorialQuery_ResponseAdapter_VehicleList.obj().list().toJson(writer, customScalarAdapters, value.vehicleList)
      writer.name("carParkAutoPayStatus")
      SuperChargeTutorialQuery_ResponseAdapter_CarParkAutoPayStatus.obj().toJson(writer, customScalarAdapters, value.carParkAutoPayStatus)
      }
  }
