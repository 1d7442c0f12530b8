/*
 * Converts the JSON response of the car-park offer query to and from the nested result types, with
 * one adapter object per result type. Parsing starts at Data, which has two branches: CarPark,
 * CarParkDetail, ParkingOffer and then four lists of offer rows, and EDirectory, ExploreMall and
 * Detail. Each fromJson expects the reader to already be inside the object; the obj() wrapper
 * opens and closes it around each nested call. Each field is matched by name into a nullable
 * local, and the object is built only after the reader runs out of known names. Any absent field
 * makes the whole parse fail rather than yield a partial object.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.CarParkOfferForSpendingQuery
import com.apollographql.apollo.api.json.JsonWriter

/**
 * The nested objects hold no state and are reached only through their fromJson and toJson methods,
 * so one adapter can parse any number of responses.
 */
object CarParkOfferForSpendingQuery_ResponseAdapter {
  /**
   * Reads and writes the single carParkDetail member and passes the nested object on to the
   * CarParkDetail adapter.
   */
  object CarPark : Adapter<CarParkOfferForSpendingQuery.CarPark> {
    /**
     * Positions in this list are the numbers the when branches below match on, so a name added or
     * reordered here must be matched by its branch number.
     */
    val RESPONSE_NAMES = listOf("carParkDetail")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CarParkOfferForSpendingQuery.CarPark {
      // null here means the field has not been seen yet, and the required-field check after the
      // loop depends on that.
      var carParkDetail: CarParkOfferForSpendingQuery.CarParkDetail? = null
      while (true) {
        // selectName gives the index into RESPONSE_NAMES of the next field it recognises; any
        // other result, as at the end of the object, goes to else and stops the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested adapter with beginObject and endObject, which the bare fromJson
          // of CarParkDetail does not call itself.
          0 -> carParkDetail = 
              CarParkDetail.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, using the reader's current location, so a response without
      // carParkDetail never yields a CarPark.
      return CarParkOfferForSpendingQuery.CarPark(
          carParkDetail ?: missingField(reader, "carParkDetail")
      )
    }

    override fun
        toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: CarParkOfferForSpendingQuery.CarPark) {
      // The key has to be written before the value, because JsonWriter expects a name before each
      // value it writes inside an object.
      writer.name("carParkDetail")
      CarParkDetail.obj().toJson(writer, customScalarAdapters, value.carParkDetail)
    }
  }

  /**
   * Same shape as CarPark, one level down: it holds only parkingOffer and delegates that field to
   * the ParkingOffer adapter.
   */
  object CarParkDetail : Adapter<CarParkOfferForSpendingQuery.CarParkDetail> {
    val RESPONSE_NAMES = listOf("parkingOffer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CarParkOfferForSpendingQuery.CarParkDetail {
      var parkingOffer: CarParkOfferForSpendingQuery.ParkingOffer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> parkingOffer = 
              ParkingOffer.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CarParkOfferForSpendingQuery.CarParkDetail(
          parkingOffer ?: missingField(reader, "parkingOffer")
      )
    }

    override fun
        toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: CarParkOfferForSpendingQuery.CarParkDetail) {
      writer.name("parkingOffer")
      ParkingOffer.obj().toJson(writer, customScalarAdapters, value.parkingOffer)
    }
  }

  /**
   * Adapter for the root of the response; both of its fields are objects and both are required.
   */
  object Data : Adapter<CarParkOfferForSpendingQuery.Data> {
    val RESPONSE_NAMES = listOf("carPark", "eDirectory")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CarParkOfferForSpendingQuery.Data {
      var carPark: CarParkOfferForSpendingQuery.CarPark? = null
      var eDirectory: CarParkOfferForSpendingQuery.EDirectory? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Matching is by name, not position, so eDirectory may come before carPark in the JSON;
          // if a key appears twice, the later value overwrites the earlier one.
          0 -> carPark = 
              CarPark.obj().fromJson(reader, customScalarAdapters)
          1 -> eDirectory = 
              EDirectory.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The constructor arguments are positional, so their order has to follow the constructor's
      // parameter order, not the order in which the JSON supplied the fields.
      return CarParkOfferForSpendingQuery.Data(
          carPark ?: missingField(reader, "carPark"),
          eDirectory ?: missingField(reader, "eDirectory")
      )
    }

    override fun
        toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: CarParkOfferForSpendingQuery.Data) {
      // Output order is fixed, carPark then eDirectory, whatever order the parsed input had.
      writer.name("carPark")
      CarPark.obj().toJson(writer, customScalarAdapters, value.carPark)
      writer.name("eDirectory")
      EDirectory.obj().toJson(writer, customScalarAdapters, value.eDirectory)
    }
  }

  /**
   * Reads the mall detail record: an integer id, two strings and a boolean, all of them required.
   */
  object Detail : Adapter<CarParkOfferForSpendingQuery.Detail> {
    /**
     * Example: a key underLoyaltyProgram is at index 2, so the reader takes branch 2 and parses it
     * with BooleanAdapter.
     */
    val RESPONSE_NAMES = listOf("id", "name", "underLoyaltyProgram", "logoUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CarParkOfferForSpendingQuery.Detail {
      var id: Int? = null
      var name: String? = null
      var underLoyaltyProgram: Boolean? = null
      var logoUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each scalar adapter consumes exactly one JSON value, which leaves the reader at the
          // next name for the following selectName call.
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> underLoyaltyProgram = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> logoUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response that contains id, name and underLoyaltyProgram but no logoUrl throws on the
      // last argument instead of producing an empty logo string.
      return CarParkOfferForSpendingQuery.Detail(
          id ?: missingField(reader, "id"),
          name ?: missingField(reader, "name"),
          underLoyaltyProgram ?: missingField(reader, "underLoyaltyProgram"),
          logoUrl ?: missingField(reader, "logoUrl")
      )
    }

    override fun
        toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: CarParkOfferForSpendingQuery.Detail) {
      writer.name("id")
      // c_2 takes the value, its adapter and the name of the field that follows
      IntAdapter.toJson(writer, customScalarAdapters, value.id); writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("underLoyaltyProgram")
      // Both statements on this line run in order: the boolean value is written first and then the
      // key for logoUrl, which the next line fills.
      BooleanAdapter.toJson(writer, customScalarAdapters, value.underLoyaltyProgram); writer.name("logoUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.logoUrl)
    }
  }

  /**
   * Holds the exploreMall object for the second branch of Data and delegates it to the ExploreMall
   * adapter.
   */
  object EDirectory : Adapter<CarParkOfferForSpendingQuery.EDirectory> {
    val RESPONSE_NAMES = listOf("exploreMall")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CarParkOfferForSpendingQuery.EDirectory {
      var exploreMall: CarParkOfferForSpendingQuery.ExploreMall? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> exploreMall = 
              ExploreMall.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CarParkOfferForSpendingQuery.EDirectory(
          exploreMall ?: missingField(reader, "exploreMall")
      )
    }

    override fun
        toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: CarParkOfferForSpendingQuery.EDirectory) {
      writer.name("exploreMall")
      ExploreMall.obj().toJson(writer, customScalarAdapters, value.exploreMall)
    }
  }

  /**
   * Holds the detail object and passes it to the Detail adapter, which reads the scalar fields at
   * the end of this branch.
   */
  object ExploreMall : Adapter<CarParkOfferForSpendingQuery.ExploreMall> {
    val RESPONSE_NAMES = listOf("detail")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CarParkOfferForSpendingQuery.ExploreMall {
      var detail: CarParkOfferForSpendingQuery.Detail? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> detail = 
              Detail.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CarParkOfferForSpendingQuery.ExploreMall(
          detail ?: missingField(reader, "detail")
      )
    }

    override fun
        toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: CarParkOfferForSpendingQuery.ExploreMall) {
      writer.name("detail")
      Detail.obj().toJson(writer, customScalarAdapters, value.detail)
    }
  }

  /**
   * Parses the parking offer itself: a weekday flag, a URL, two descriptions and four lists of
   * redemption rules, split by points or spending and by weekday or not.
   */
  object ParkingOffer : Adapter<CarParkOfferForSpendingQuery.ParkingOffer> {
    /**
     * Eight entries, so the branches below run from 0 to 7; the four list fields take indices 4 to
     * 7.
     */
    val RESPONSE_NAMES = listOf(
        "isWeekday",
        "carParkOfferUrl",
        "nonWeekdayParkingOfferDesc",
        "weekdayParkingOfferDesc",
        "redeemByPointOfferNonWeekDay",
        "redeemByPointOfferWeekDay",
        "redeemBySpendOfferNonWeekDay",
        "redeemBySpendOfferWeekDay"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CarParkOfferForSpendingQuery.ParkingOffer {
      var isWeekday: Boolean? = null
      var carParkOfferUrl: String? = null
      var nonWeekdayParkingOfferDesc: String? = null
      var weekdayParkingOfferDesc: String? = null
      var redeemByPointOfferNonWeekDay:
          List<CarParkOfferForSpendingQuery.RedeemByPointOfferNonWeekDay>? = null
      var redeemByPointOfferWeekDay:
          List<CarParkOfferForSpendingQuery.RedeemByPointOfferWeekDay>? = null
      var redeemBySpendOfferNonWeekDay:
          List<CarParkOfferForSpendingQuery.RedeemBySpendOfferNonWeekDay>? = null
      var redeemBySpendOfferWeekDay:
          List<CarParkOfferForSpendingQuery.RedeemBySpendOfferWeekDay>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The flag is stored exactly as read; nothing in this adapter uses it to choose between
          // the weekday and non-weekday fields.
          0 -> isWeekday = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> carParkOfferUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> nonWeekdayParkingOfferDesc = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> weekdayParkingOfferDesc = StringAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and applies the wrapped object adapter to each element; an
          // empty array gives an empty list, which is non-null and so passes the required-field
          // check.
          4 -> redeemByPointOfferNonWeekDay =
              RedeemByPointOfferNonWeekDay.obj().list().fromJson(reader, customScalarAdapters)
          5 -> redeemByPointOfferWeekDay =
              RedeemByPointOfferWeekDay.obj().list().fromJson(reader, customScalarAdapters)
          6 -> redeemBySpendOfferNonWeekDay =
              RedeemBySpendOfferNonWeekDay.obj().list().fromJson(reader, customScalarAdapters)
          7 -> redeemBySpendOfferWeekDay =
              RedeemBySpendOfferWeekDay.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All eight fields are required, so one missing list is enough to fail the whole
      // ParkingOffer and, with it, the enclosing CarParkDetail, CarPark and Data.
      return CarParkOfferForSpendingQuery.ParkingOffer(
          isWeekday ?: missingField(reader, "isWeekday"),
          carParkOfferUrl ?: missingField(reader, "carParkOfferUrl"),
          nonWeekdayParkingOfferDesc ?: missingField(reader,
              "nonWeekdayParkingOfferDesc"),
          weekdayParkingOfferDesc ?: missingField(reader,
              "weekdayParkingOfferDesc"),
          redeemByPointOfferNonWeekDay ?: missingField(reader,
              "redeemByPointOfferNonWeekDay"),
          redeemByPointOfferWeekDay ?: missingField(reader,
              "redeemByPointOfferWeekDay"),
          redeemBySpendOfferNonWeekDay ?: missingField(reader,
              "redeemBySpendOfferNonWeekDay"),
          redeemBySpendOfferWeekDay ?: missingField(reader,
              "redeemBySpendOfferWeekDay")
      )
    }

    override fun
        toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: CarParkOfferForSpendingQuery.ParkingOffer) {
      writer.name("isWeekday")
      // This line writes the boolean and then the key for carParkOfferUrl; the string written on
      // the next line belongs to that key.
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isWeekday); writer.name("carParkOfferUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.carParkOfferUrl)
      writer.name("nonWeekdayParkingOfferDesc")
      StringAdapter.toJson(writer, customScalarAdapters, value.nonWeekdayParkingOfferDesc)
      writer.name("weekdayParkingOfferDesc")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.weekdayParkingOfferDesc)
      writer.name("redeemByPointOfferNonWeekDay")
      // The list is written as a JSON array, with each element wrapped in its own object by obj().
      RedeemByPointOfferNonWeekDay.obj().nullable().list().toJson(writer, customScalarAdapters,
          value.redeemByPointOfferNonWeekDay)
      writer.name("redeemByPointOfferWeekDay")
      RedeemByPointOfferWeekDay.obj().nullable().list().toJson(writer, customScalarAdapters,
          value.redeemByPointOfferWeekDay)
      writer.name("redeemBySpendOfferNonWeekDay")
      RedeemBySpendOfferNonWeekDay.obj().nullable().list().toJson(writer, customScalarAdapters,
          value.redeemBySpendOfferNonWeekDay)
      writer.name("redeemBySpendOfferWeekDay")
      RedeemBySpendOfferWeekDay.obj().nullable().list().toJson(writer, customScalarAdapters,
          value.redeemBySpendOfferWeekDay)
    }
  }

  /**
   * One points-redemption rule for non-weekdays, made of two required integers, conversionRate and
   * availableRedeemHour.
   */
  object RedeemByPointOfferNonWeekDay :
      Adapter<CarParkOfferForSpendingQuery.RedeemByPointOfferNonWeekDay> {
    val RESPONSE_NAMES = listOf("conversionRate", "availableRedeemHour")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CarParkOfferForSpendingQuery.RedeemByPointOfferNonWeekDay {
      var conversionRate: Int? = null
      var availableRedeemHour: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // IntAdapter reads the value as a JSON number into an Int; neither field has any range
          // or sign check here.
          0 -> conversionRate = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> availableRedeemHour = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The row is returned only when both integers were present, so an element of the list
      // without availableRedeemHour makes the whole list fail to parse.
      return CarParkOfferForSpendingQuery.RedeemByPointOfferNonWeekDay(
          conversionRate ?: missingField(reader, "conversionRate"),
          availableRedeemHour ?: missingField(reader, "availableRedeemHour")
      )
    }

    override fun
        toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: CarParkOfferForSpendingQuery.RedeemByPointOfferNonWeekDay) {
      writer.name("conversionRate")
      // The value is written and then the next key, so the value on the following line is paired
      // with availableRedeemHour.
      IntAdapter.toJson(writer, customScalarAdapters, value.conversionRate); writer.name("availableRedeemHour")
      IntAdapter.toJson(writer, customScalarAdapters,
          value.availableRedeemHour)
    }
  }

  /**
   * Same fields and logic as the non-weekday points rule. It is kept as a separate adapter because
   * each list produces its own result type.
   */
  object RedeemByPointOfferWeekDay :
      Adapter<CarParkOfferForSpendingQuery.RedeemByPointOfferWeekDay> {
    val RESPONSE_NAMES = listOf("conversionRate", "availableRedeemHour")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CarParkOfferForSpendingQuery.RedeemByPointOfferWeekDay {
      var conversionRate: Int? = null
      var availableRedeemHour: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> conversionRate = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> availableRedeemHour = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CarParkOfferForSpendingQuery.RedeemByPointOfferWeekDay(
          conversionRate ?: missingField(reader, "conversionRate"),
          availableRedeemHour ?: missingField(reader, "availableRedeemHour")
      )
    }

    override fun
        toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: CarParkOfferForSpendingQuery.RedeemByPointOfferWeekDay) {
      writer.name("conversionRate")
      IntAdapter.toJson(writer, customScalarAdapters, value.conversionRate); writer.name("availableRedeemHour")
      IntAdapter.toJson(writer, customScalarAdapters,
          value.availableRedeemHour)
    }
  }

  /**
   * One spending-based rule for non-weekdays: an integer spending threshold and the integer number
   * of free parking hours it gives.
   */
  object RedeemBySpendOfferNonWeekDay :
      Adapter<CarParkOfferForSpendingQuery.RedeemBySpendOfferNonWeekDay> {
    val RESPONSE_NAMES = listOf("spendingAmountThreshold", "redeemFreeParkingHour")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CarParkOfferForSpendingQuery.RedeemBySpendOfferNonWeekDay {
      var spendingAmountThreshold: Int? = null
      var redeemFreeParkingHour: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both values arrive as plain Int, so any amount held in the threshold is an integer and
          // parsing adds no scaling to it.
          0 -> spendingAmountThreshold = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> redeemFreeParkingHour = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: an element containing only spendingAmountThreshold set to 500 throws at
      // redeemFreeParkingHour, and no partial rule is kept.
      return CarParkOfferForSpendingQuery.RedeemBySpendOfferNonWeekDay(
          spendingAmountThreshold ?: missingField(reader,
              "spendingAmountThreshold"),
          redeemFreeParkingHour ?: missingField(reader,
              "redeemFreeParkingHour")
      )
    }

    override fun
        toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: CarParkOfferForSpendingQuery.RedeemBySpendOfferNonWeekDay) {
      writer.name("spendingAmountThreshold")
      IntAdapter.toJson(writer, customScalarAdapters, value.spendingAmountThreshold); writer.name("redeemFreeParkingHour")
      IntAdapter.toJson(writer, customScalarAdapters,
          value.redeemFreeParkingHour)
    }
  }

  /**
   * The weekday counterpart of the spending rule, with the same two required integers and the same
   * order for reading and writing.
   */
  object RedeemBySpendOfferWeekDay :
      Adapter<CarParkOfferForSpendingQuery.RedeemBySpendOfferWeekDay> {
    val RESPONSE_NAMES = listOf("spendingAmountThreshold", "redeemFreeParkingHour")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CarParkOfferForSpendingQuery.RedeemBySpendOfferWeekDay {
      var spendingAmountThreshold: Int? = null
      var redeemFreeParkingHour: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> spendingAmountThreshold = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> redeemFreeParkingHour = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CarParkOfferForSpendingQuery.RedeemBySpendOfferWeekDay(
          spendingAmountThreshold ?: missingField(reader,
              "spendingAmountThreshold"),
          redeemFreeParkingHour ?: missingField(reader,
              "redeemFreeParkingHour")
      )
    }

    override fun
        toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: CarParkOfferForSpendingQuery.RedeemBySpendOfferWeekDay) {
      // Keys are written in RESPONSE_NAMES order, so output from toJson can be read back by
      // fromJson above and gives equal values.
      writer.name("spendingAmountThreshold")
      IntAdapter.toJson(writer, customScalarAdapters, value.spendingAmountThreshold); writer.name("redeemFreeParkingHour")
      IntAdapter.toJson(writer, customScalarAdapters,
          value.redeemFreeParkingHour)
    }
  }
}
