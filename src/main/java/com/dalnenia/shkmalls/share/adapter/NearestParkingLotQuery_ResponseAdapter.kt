/*
 * Converts the JSON response of a nearest-parking-lot GraphQL query to and from typed objects
 * using Apollo adapters. Data reads the top-level "carPark" object, CarPark reads the
 * "nearestParkingLot" array, and each array entry hands its nested "parkingOffer" and "vacancy"
 * objects to their own adapters. Every fromJson gathers fields into local nullable variables in
 * whatever order the reader yields them, then builds the result, calling missingField for any
 * required field that never arrived. Every toJson writes names and values in one fixed order that
 * mirrors RESPONSE_NAMES.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.NearestParkingLotQuery
import com.apollographql.apollo.api.json.JsonWriter

public object NearestParkingLotQuery_ResponseAdapter {
  internal object Data : Adapter<NearestParkingLotQuery.Data> {
    /**
     * The position of each name in this list is what selectName returns, so the when branches
     * below depend on this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("carPark")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NearestParkingLotQuery.Data {
      var _carPark: NearestParkingLotQuery.CarPark? = null
      while(true) {
        // The else branch ends the loop once no listed name is left, and the collected values are
        // then checked.
        when (reader.selectName(Data.RESPONSE_NAMES)) {
          0 -> _carPark = CarPark.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws here if the response had no carPark key, so a Data value always holds
      // a CarPark.
      return NearestParkingLotQuery.Data(
        carPark = _carPark ?: missingField(reader, "carPark")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NearestParkingLotQuery.Data,
    ) {
      writer.name("carPark")
      // obj() wraps the CarPark adapter so that it reads and writes the surrounding JSON object
      // braces itself.
      CarPark.obj().toJson(writer, customScalarAdapters, value.carPark)
    }
  }

  public object CarPark : Adapter<NearestParkingLotQuery.CarPark> {
    public val RESPONSE_NAMES: List<String> = listOf("nearestParkingLot")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NearestParkingLotQuery.CarPark {
      var _nearestParkingLot: List<NearestParkingLotQuery.NearestParkingLot>? = null
      while(true) {
        when (reader.selectName(CarPark.RESPONSE_NAMES)) {
          // list() applies the object adapter to each array element. An empty array gives an empty
          // list, which is non-null and so passes the missingField check below.
          0 -> _nearestParkingLot =
              NearestParkingLot.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return NearestParkingLotQuery.CarPark(
        nearestParkingLot = _nearestParkingLot ?: missingField(reader, "nearestParkingLot")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NearestParkingLotQuery.CarPark,
    ) {
      writer.name("nearestParkingLot")
      NearestParkingLot.obj().list().toJson(writer,
          customScalarAdapters, value.nearestParkingLot)
    }
  }

  public object NearestParkingLot : Adapter<NearestParkingLotQuery.NearestParkingLot> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "mallId",
      "address",
      "selreRoStatus",
      "id",
      "latitude",
      "longitude",
      "name",
      "parkingOffer",
      "vacancy"
    )

    /**
     * Reads one parking-lot entry. For example, the key "latitude" sits at index 4 of
     * RESPONSE_NAMES, so selectName returns 4 and its string value lands in _latitude. Latitude
     * and longitude stay as strings and are not parsed as numbers.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NearestParkingLotQuery.NearestParkingLot {
      var _mallId: Int? = null
      var _address: String? = null
      var _selreRoStatus: Boolean? = null
      var _id: Int? = null
      var _latitude: String? = null
      var _longitude: String? = null
      var _name: String? = null
      var _parkingOffer: NearestParkingLotQuery.ParkingOffer? = null
      var _vacancy: NearestParkingLotQuery.Vacancy? = null
      while(true) {
        when (reader.selectName(NearestParkingLot.RESPONSE_NAMES)) {
          0 -> _mallId = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _address = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _selreRoStatus = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _latitude = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _longitude = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _parkingOffer = ParkingOffer.obj().fromJson(reader, customScalarAdapters)
          8 -> _vacancy = Vacancy.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All nine fields are required. The arguments are evaluated left to right, so when several
      // are absent the first one in this order is reported: a response missing both id and name
      // fails on id.
      return NearestParkingLotQuery.NearestParkingLot(
        mallId = _mallId ?: missingField(reader, "mallId"),
        address = _address ?: missingField(reader, "address"),
        selreRoStatus = _selreRoStatus ?: missingField(reader, "selreRoStatus"),
        id = _id ?: missingField(reader, "id"),
        latitude = _latitude ?: missingField(reader, "latitude"),
        longitude = _longitude ?: missingField(reader, "longitude"),
        name = _name ?: missingField(reader, "name"),
        parkingOffer = _parkingOffer ?: missingField(reader, "parkingOffer"),
        vacancy = _vacancy ?: missingField(reader, "vacancy")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NearestParkingLotQuery.NearestParkingLot,
    ) {
      // The keys are written in RESPONSE_NAMES order without any object braces, because the obj()
      // wrapper used by callers supplies them.
      writer.name("mallId")
      IntAdapter.toJson(writer, customScalarAdapters, value.mallId)
      writer.name("address")
      StringAdapter.toJson(writer, customScalarAdapters, value.address)
      writer.name("selreRoStatus")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.selreRoStatus)
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("latitude")
      StringAdapter.toJson(writer, customScalarAdapters, value.latitude)
      writer.name("longitude")
      StringAdapter.toJson(writer, customScalarAdapters, value.longitude)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("parkingOffer")
      ParkingOffer.obj().toJson(writer, customScalarAdapters, value.parkingOffer)
      writer.name("vacancy")
      Vacancy.obj().toJson(writer, customScalarAdapters, value.vacancy)
    }
  }

  /**
   * Wraps the single required carParkOfferUrl string of a parking lot.
   */
  public object ParkingOffer : Adapter<NearestParkingLotQuery.ParkingOffer> {
    public val RESPONSE_NAMES: List<String> = listOf("carParkOfferUrl")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NearestParkingLotQuery.ParkingOffer {
      var _carParkOfferUrl: String? = null
      while(true) {
        when (reader.selectName(ParkingOffer.RESPONSE_NAMES)) {
          0 -> _carParkOfferUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent carParkOfferUrl makes the whole enclosing parking-lot entry fail to parse.
      return NearestParkingLotQuery.ParkingOffer(
        carParkOfferUrl = _carParkOfferUrl ?: missingField(reader, "carParkOfferUrl")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NearestParkingLotQuery.ParkingOffer,
    ) {
      writer.name("carParkOfferUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.carParkOfferUrl)
    }
  }

  /**
   * Holds three vacancy counts that, unlike the other fields in this file, may each be missing or
   * null.
   */
  public object Vacancy : Adapter<NearestParkingLotQuery.Vacancy> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "selreRoVacancy",
      "parkingLotVacancy",
      "teslaVacancy"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NearestParkingLotQuery.Vacancy {
      var _selreRoVacancy: Int? = null
      var _parkingLotVacancy: Int? = null
      var _teslaVacancy: Int? = null
      while(true) {
        when (reader.selectName(Vacancy.RESPONSE_NAMES)) {
          // NullableIntAdapter accepts a JSON null, so a null count is read as null and does not
          // raise an error.
          0 -> _selreRoVacancy = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _parkingLotVacancy = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _teslaVacancy = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No missingField checks here: a count that is absent or null both become null, so the two
      // cases cannot be told apart afterwards.
      return NearestParkingLotQuery.Vacancy(
        selreRoVacancy = _selreRoVacancy,
        parkingLotVacancy = _parkingLotVacancy,
        teslaVacancy = _teslaVacancy
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NearestParkingLotQuery.Vacancy,
    ) {
      writer.name("selreRoVacancy")
      // A null count is written out as an explicit JSON null rather than left out, so all three
      // keys always appear in the output.
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.selreRoVacancy)
      writer.name("parkingLotVacancy")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.parkingLotVacancy)
      writer.name("teslaVacancy")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.teslaVacancy)
    }
  }
}
