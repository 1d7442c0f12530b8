package com.dalnenia.shkmalls.share.adapter

import apollo.adapter.ResponseAdapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.NearestParkingLotQuery
import apollo.json.error.MissingFieldErrors
import apollo.json.JsonWriter2

public object NearestParkingLotQuery_ResponseAdapter {
  internal object Data : ResponseAdapter<NearestParkingLotQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("carPark")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NearestParkingLotQuery.Data {
      var _carPark: NearestParkingLotQuery.CarPark? = null
      while(true) {
        // Only an index into RESPONSE_NAMES is handled. Any other result ends the loop and leaves
        // the remaining fields unset.
        when (reader.selectName(Data.RESPONSE_NAMES)) {
          // Before any field is read, carPark starts as null, so an object without it goes to
          // missingField below.
          0 -> _carPark = Adapters._obj(CarPark).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NearestParkingLotQuery.Data(
        carPark = _carPark ?: MissingFieldErrors.missingField(reader, "carPark")
      )
    }

    /**
     * Only name/value pairs are written here. No object is opened or closed, so the writer must
     * already be inside one.
     */
    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NearestParkingLotQuery.Data,
    ) {
      writer.name("carPark")
      Adapters._obj(CarPark).toJson(writer, customScalarAdapters, value.carPark)
    }
  }

  public object CarPark : ResponseAdapter<NearestParkingLotQuery.CarPark> {
    public val RESPONSE_NAMES: List<String> = listOf("nearestParkingLot")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NearestParkingLotQuery.CarPark {
      var _nearestParkingLot: List<NearestParkingLotQuery.NearestParkingLot>? = null
      while(true) {
        when (reader.selectName(CarPark.RESPONSE_NAMES)) {
          // An empty array is a valid value here. Only an absent key counts as missing.
          0 -> _nearestParkingLot =
              Adapters.list(Adapters._obj(NearestParkingLot)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A list that is present but empty passes through unchanged.
      return NearestParkingLotQuery.CarPark(
        nearestParkingLot = _nearestParkingLot ?: MissingFieldErrors.missingField(reader, "nearestParkingLot")
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NearestParkingLotQuery.CarPark,
    ) {
      writer.name("nearestParkingLot")
      Adapters.list(Adapters._obj(NearestParkingLot)).toJson(writer,
          customScalarAdapters, value.nearestParkingLot)
    }
  }

  public object NearestParkingLot : ResponseAdapter<NearestParkingLotQuery.NearestParkingLot> {
    /**
     * The indexes the when branches below match on follow this order, so reordering or inserting a
     * name here means renumbering those branches too.
     */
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

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NearestParkingLotQuery.NearestParkingLot {
      var _mallId: Int? = null
      var _address: String? = null
      var _selreRoStatus: Boolean? = null
      var _id: Int? = null
      // Coordinates are kept as strings exactly as received and are never parsed as numbers here.
      var _latitude: String? = null
      var _longitude: String? = null
      var _name: String? = null
      var _parkingOffer: NearestParkingLotQuery.ParkingOffer? = null
      var _vacancy: NearestParkingLotQuery.Vacancy? = null
      while(true) {
        // A key that appears twice keeps its last value, since each branch simply reassigns.
        when (reader.selectName(NearestParkingLot.RESPONSE_NAMES)) {
          0 -> _mallId = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _address = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _selreRoStatus = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _id = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _latitude = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _longitude = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _parkingOffer = Adapters._obj(ParkingOffer).fromJson(reader, customScalarAdapters)
          8 -> _vacancy = Adapters._obj(Vacancy).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field here is required. Any field the loop never assigned is passed to
      // MissingFieldErrors.missingField rather than given a default value.
      return NearestParkingLotQuery.NearestParkingLot(
        mallId = _mallId ?: MissingFieldErrors.missingField(reader, "mallId"),
        address = _address ?: MissingFieldErrors.missingField(reader, "address"),
        selreRoStatus = _selreRoStatus ?: MissingFieldErrors.missingField(reader, "selreRoStatus"),
        id = _id ?: MissingFieldErrors.missingField(reader, "id"),
        latitude = _latitude ?: MissingFieldErrors.missingField(reader, "latitude"),
        longitude = _longitude ?: MissingFieldErrors.missingField(reader, "longitude"),
        name = _name ?: MissingFieldErrors.missingField(reader, "name"),
        parkingOffer = _parkingOffer ?: MissingFieldErrors.missingField(reader, "parkingOffer"),
        vacancy = _vacancy ?: MissingFieldErrors.missingField(reader, "vacancy")
      )
    }

    /**
     * Names are written in RESPONSE_NAMES order with the same adapter types fromJson reads, so
     * output produced here can be read back by fromJson.
     */
    public override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NearestParkingLotQuery.NearestParkingLot,
    ) {
      writer.name("mallId")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.mallId)
      writer.name("address")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.address)
      writer.name("selreRoStatus")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.selreRoStatus)
      writer.name("id")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("latitude")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.latitude)
      writer.name("longitude")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.longitude)
      writer.name("name")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("parkingOffer")
      Adapters._obj(ParkingOffer).toJson(writer, customScalarAdapters, value.parkingOffer)
      writer.name("vacancy")
      Adapters._obj(Vacancy).toJson(writer, customScalarAdapters, value.vacancy)
    }
  }

  public object ParkingOffer : ResponseAdapter<NearestParkingLotQuery.ParkingOffer> {
    public val RESPONSE_NAMES: List<String> = listOf("carParkOfferUrl")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NearestParkingLotQuery.ParkingOffer {
      var _carParkOfferUrl: String? = null
      while(true) {
        when (reader.selectName(ParkingOffer.RESPONSE_NAMES)) {
          // The offer link is read as a plain string, and no URL checks are made on it.
          0 -> _carParkOfferUrl = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NearestParkingLotQuery.ParkingOffer(
        carParkOfferUrl = _carParkOfferUrl ?: MissingFieldErrors.missingField(reader, "carParkOfferUrl")
      )
    }

    public override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NearestParkingLotQuery.ParkingOffer,
    ) {
      writer.name("carParkOfferUrl")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.carParkOfferUrl)
    }
  }

  public object Vacancy : ResponseAdapter<NearestParkingLotQuery.Vacancy> {
    /**
     * The position of each name must match the branch index it maps to in fromJson.
     */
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
          0 -> _selreRoVacancy = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _parkingLotVacancy = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _teslaVacancy = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the other types, these counts are optional. A missing key and an explicit null both
      // end up as null, so the two cases cannot be told apart afterwards.
      return NearestParkingLotQuery.Vacancy(
        selreRoVacancy = _selreRoVacancy,
        parkingLotVacancy = _parkingLotVacancy,
        teslaVacancy = _teslaVacancy
      )
    }

    public override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NearestParkingLotQuery.Vacancy,
    ) {
      // A null count is still written under its name through the nullable adapter rather than left
      // out.
      writer.name("selreRoVacancy")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.selreRoVacancy)
      writer.name("parkingLotVacancy")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.parkingLotVacancy)
      writer.name("teslaVacancy")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.teslaVacancy)
    }
  }
}
