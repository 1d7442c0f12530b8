/*
 * Converts the JSON response of AutoPayStatusQuery to and from its Kotlin model, with one nested
 * adapter object per selection level. Data reads myProfile and payment. MyProfile reads a vehicle
 * list and a car-park auto-pay block. Payment reads a list of payment means, and MyPaymentMean
 * handles each entry. Nested objects go through obj() and arrays through list(), so each adapter
 * sees only the fields inside an object that is already open. Every field is required, so a field
 * still absent when its object ends stops parsing through missingField.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import app.graphql.adapter.FreezeAutoPayAdapter
import app.graphql.adapter.FreezeStatusAdapter
import app.graphql.adapter.PaymentMeanStatusAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.AutoPayStatusQuery
import com.dalnenia.shkmalls.share.type.GqlFreezeAutoPay
import com.dalnenia.shkmalls.share.type.GqlFreezeStatus
import com.dalnenia.shkmalls.share.type.GqlPaymentMeanStatus

object AutoPayStatusQuery_ResponseAdapter {
  object Data : Adapter<AutoPayStatusQuery.Data> {
    /**
     * Positions in this list are the indices selectName returns, so they must stay aligned with
     * the when branches below: myProfile is 0 and payment is 1.
     */
    private val RESPONSE_KEYS = listOf("myProfile",
        "payment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AutoPayStatusQuery.Data {
      var _myProfile: AutoPayStatusQuery.MyProfile? = null
      var _payment: AutoPayStatusQuery.Payment? = null
      // Keys may arrive in any order: for a body like {"payment":…,"myProfile":…}, selectName
      // yields 1 and then 0, and both slots still fill. A repeated key overwrites the earlier
      // value, and any result outside the branches ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> _myProfile = MyProfile.obj().fromJson(reader, customScalarAdapters)
          1 -> _payment = Payment.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both values are non-null fields of Data, so a key that never appeared makes missingField
      // raise an error instead of building a partial object.
      return AutoPayStatusQuery.Data(
        myProfile = _myProfile ?: missingField(reader, "myProfile"),
        payment = _payment ?: missingField(reader, "payment")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AutoPayStatusQuery.Data,
    ) {
      // Only names and values are written here, because the caller opens and closes the enclosing
      // object; nested members therefore go through obj().
      writer.name("myProfile")
      MyProfile.obj().toJson(writer, customScalarAdapters, value.myProfile)
      writer.name("payment")
      Payment.obj().toJson(writer, customScalarAdapters, value.payment)
    }
  }

  object MyProfile : Adapter<AutoPayStatusQuery.MyProfile> {
    private val RESPONSE_KEYS = listOf("vehicleList",
        "carParkAutoPayStatus")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AutoPayStatusQuery.MyProfile {
      var _vehicleList: List<AutoPayStatusQuery.VehicleList>? = null
      var _carParkAutoPayStatus: AutoPayStatusQuery.CarParkAutoPayStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          // list() reads a JSON array and applies the obj()-wrapped VehicleList adapter to each
          // element. An empty array gives an empty, non-null list, so the missingField check below
          // does not treat it as missing.
          0 -> _vehicleList =
              VehicleList.obj().list().fromJson(reader, customScalarAdapters)
          1 -> _carParkAutoPayStatus = CarParkAutoPayStatus.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AutoPayStatusQuery.MyProfile(
        vehicleList = _vehicleList ?: missingField(reader, "vehicleList"),
        carParkAutoPayStatus = _carParkAutoPayStatus ?: missingField(reader,
            "carParkAutoPayStatus")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AutoPayStatusQuery.MyProfile,
    ) {
      writer.name("vehicleList")
      VehicleList.obj().list().toJson(writer,
          customScalarAdapters, value.vehicleList)
      writer.name("carParkAutoPayStatus")
      CarParkAutoPayStatus.obj().toJson(writer, customScalarAdapters,
          value.carParkAutoPayStatus)
    }
  }

  object VehicleList : Adapter<AutoPayStatusQuery.VehicleList> {
    private val RESPONSE_KEYS = listOf("validationStatus")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AutoPayStatusQuery.VehicleList {
      var _validationStatus: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          // validationStatus is read as a JSON boolean. Because the Kotlin field is a non-null
          // Boolean, a missing key fails below rather than defaulting to false.
          0 -> _validationStatus = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AutoPayStatusQuery.VehicleList(
        validationStatus = _validationStatus ?: missingField(reader,
            "validationStatus")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AutoPayStatusQuery.VehicleList,
    ) {
      writer.name("validationStatus")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.validationStatus)
    }
  }

  object CarParkAutoPayStatus : Adapter<AutoPayStatusQuery.CarParkAutoPayStatus> {
    private val RESPONSE_KEYS = listOf("freezeAutoPay",
        "freezeContactless")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AutoPayStatusQuery.CarParkAutoPayStatus {
      var _freezeAutoPay: GqlFreezeAutoPay? = null
      var _freezeContactless: GqlFreezeStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          // The two freeze fields use different converters: FreezeAutoPayAdapter produces
          // GqlFreezeAutoPay, and FreezeStatusAdapter produces GqlFreezeStatus.
          0 -> _freezeAutoPay =
              FreezeAutoPayAdapter.fromJson(reader, customScalarAdapters)
          1 -> _freezeContactless =
              FreezeStatusAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AutoPayStatusQuery.CarParkAutoPayStatus(
        freezeAutoPay = _freezeAutoPay ?: missingField(reader, "freezeAutoPay"),
        freezeContactless = _freezeContactless ?: missingField(reader,
            "freezeContactless")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AutoPayStatusQuery.CarParkAutoPayStatus,
    ) {
      // Fields are written in the same order as RESPONSE_KEYS, each name immediately followed by
      // its value, as JsonWriter requires.
      writer.name("freezeAutoPay")
      FreezeAutoPayAdapter.toJson(writer, customScalarAdapters, value.freezeAutoPay)
      writer.name("freezeContactless")
      FreezeStatusAdapter.toJson(writer, customScalarAdapters,
          value.freezeContactless)
    }
  }

  object Payment : Adapter<AutoPayStatusQuery.Payment> {
    private val RESPONSE_KEYS = listOf("myPaymentMean")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AutoPayStatusQuery.Payment {
      var _myPaymentMean: List<AutoPayStatusQuery.MyPaymentMean>? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          // Each element of the myPaymentMean array becomes one MyPaymentMean through the wrapped
          // adapter, in array order.
          0 -> _myPaymentMean =
              MyPaymentMean.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AutoPayStatusQuery.Payment(
        myPaymentMean = _myPaymentMean ?: missingField(reader, "myPaymentMean")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AutoPayStatusQuery.Payment,
    ) {
      writer.name("myPaymentMean")
      MyPaymentMean.obj().list().toJson(writer,
          customScalarAdapters, value.myPaymentMean)
    }
  }

  object MyPaymentMean : Adapter<AutoPayStatusQuery.MyPaymentMean> {
    private val RESPONSE_KEYS = listOf("isDefault",
        "status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AutoPayStatusQuery.MyPaymentMean {
      var _isDefault: Boolean? = null
      var _status: GqlPaymentMeanStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> _isDefault = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // status is converted by PaymentMeanStatusAdapter into GqlPaymentMeanStatus, while
          // isDefault is a plain boolean.
          1 -> _status = PaymentMeanStatusAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An entry lacking either isDefault or status fails the whole response, because missingField
      // runs before the enclosing list is complete.
      return AutoPayStatusQuery.MyPaymentMean(
        isDefault = _isDefault ?: missingField(reader, "isDefault"),
        status = _status ?: missingField(reader, "status")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AutoPayStatusQuery.MyPaymentMean,
    ) {
      // Writing mirrors reading, so a value written here can be parsed back by fromJson with the
      // same keys.
      writer.name("isDefault")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isDefault)
      writer.name("status")
      PaymentMeanStatusAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }
}
