/*
 * Converts the car park detail query response between JSON and CarParkDetailQuery models, walking
 * Data, CarPark, CarParkDetail and ParkingOffer in turn. Each adapter loops over the keys it knows
 * and stores each value in a nullable local. Only after the object is consumed does it check that
 * every expected field arrived, so key order in the JSON does not matter. The car park type is
 * parsed and written by CarParkTypeAdapter rather than a built-in scalar adapter. The toJson
 * methods write only keys and values; for nested objects, obj() at the call site wraps them in an
 * object.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.CarParkDetailQuery
import com.dalnenia.shkmalls.share.type.GqlCarParkType
import app.graphql.adapter.CarParkTypeAdapter

object CarParkDetailQuery_ResponseAdapter {

    object CarPark : Adapter<CarParkDetailQuery.CarPark> {
        val RESPONSE_NAMES = listOf("carParkDetail")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarParkDetailQuery.CarPark {
            var carParkDetail: CarParkDetailQuery.CarParkDetail? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> carParkDetail = CarParkDetail.obj().fromJson(reader, customScalarAdapters = customScalarAdapters)
                    else -> break@loop
                }
            }

            if (carParkDetail == null) {
                missingField(reader, "carParkDetail")
            }

            return CarParkDetailQuery.CarPark(carParkDetail = carParkDetail)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarParkDetailQuery.CarPark) {

            writer.name("carParkDetail")
            CarParkDetail.obj().toJson(writer, customScalarAdapters = customScalarAdapters, value = value.carParkDetail)
        }
    }

    object CarParkDetail : Adapter<CarParkDetailQuery.CarParkDetail> {
        /**
         * The index selectName returns is a position in this list, so the when branches in
         * fromJson must stay in step with its order.
         */
        val RESPONSE_NAMES = listOf("name", "id", "selreRoStatus", "parkingOffer", "manualPayment", "carParkType")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarParkDetailQuery.CarParkDetail {
            var name: String? = null
            var id: Int? = null
            var selreRoStatus: Boolean? = null
            var parkingOffer: CarParkDetailQuery.ParkingOffer? = null
            var manualPayment: Boolean? = null
            var carParkType: GqlCarParkType? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> name = StringAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
                    1 -> id = IntAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
                    2 -> selreRoStatus = BooleanAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
                    3 -> parkingOffer = ParkingOffer.obj().fromJson(reader, customScalarAdapters = customScalarAdapters)
                    4 -> manualPayment = BooleanAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
                    // carParkType goes through CarParkTypeAdapter instead of a standard Apollo
                    // adapter; its result lands in the same nullable slot and is checked below
                    // like the others.
                    5 -> carParkType = CarParkTypeAdapter.parse(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // The checks run in list order and the first failure stops parsing, so if both id and
            // carParkType are missing, the error names id only.
            if (name == null) {
                missingField(reader, "name")
            }

            if (id == null) {
                missingField(reader, "id")
            }

            if (selreRoStatus == null) {
                missingField(reader, "selreRoStatus")
            }

            if (parkingOffer == null) {
                missingField(reader, "parkingOffer")
            }

            if (manualPayment == null) {
                missingField(reader, "manualPayment")
            }

            if (carParkType == null) {
                missingField(reader, "carParkType")
            }

            return CarParkDetailQuery.CarParkDetail(
                name = name, id = id, selreRoStatus = selreRoStatus, parkingOffer = parkingOffer,
                manualPayment = manualPayment, carParkType = carParkType
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarParkDetailQuery.CarParkDetail) {

            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters = customScalarAdapters, value = value.name)

            writer.name("id")
            IntAdapter.toJson(writer, customScalarAdapters = customScalarAdapters, value = value.id)

            writer.name("selreRoStatus")
            BooleanAdapter.toJson(writer, customScalarAdapters = customScalarAdapters, value = value.selreRoStatus)

            writer.name("parkingOffer")
            ParkingOffer.obj().toJson(writer, customScalarAdapters = customScalarAdapters, value = value.parkingOffer)

            writer.name("manualPayment")
            BooleanAdapter.toJson(writer, customScalarAdapters = customScalarAdapters, value = value.manualPayment)

            writer.name("carParkType")
            // Writing goes through CarParkTypeAdapter.write, so the same type that parses this
            // value also produces its JSON form.
            CarParkTypeAdapter.write(writer, customScalarAdapters, value.carParkType)
        }
    }

    object Data : Adapter<CarParkDetailQuery.Data> {
        val RESPONSE_NAMES = listOf("carPark")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarParkDetailQuery.Data {
            var carPark: CarParkDetailQuery.CarPark? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // No adapter under Data in this file rewinds its reader, so none of the obj()
                    // calls here ask for buffering, unlike redeemV2 in the campaign mutation.
                    0 -> carPark = CarPark.obj().fromJson(reader, customScalarAdapters = customScalarAdapters)
                    else -> break@loop
                }
            }

            if (carPark == null) {
                missingField(reader, "carPark")
            }

            return CarParkDetailQuery.Data(carPark = carPark)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarParkDetailQuery.Data) {

            writer.name("carPark")
            CarPark.obj().toJson(writer, customScalarAdapters = customScalarAdapters, value = value.carPark)
        }
    }

    object ParkingOffer : Adapter<CarParkDetailQuery.ParkingOffer> {
        val RESPONSE_NAMES = listOf("carParkOfferUrl", "redeemByPoint", "redeemBySpend")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarParkDetailQuery.ParkingOffer {
            var carParkOfferUrl: String? = null
            var redeemByPoint: Boolean? = null
            var redeemBySpend: Boolean? = null

            // For an offer object with carParkOfferUrl, redeemByPoint true and redeemBySpend
            // false, each branch fills one local in whatever order the keys arrive; if a key
            // repeats, the later value wins.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> carParkOfferUrl = StringAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
                    1 -> redeemByPoint = BooleanAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
                    2 -> redeemBySpend = BooleanAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
                    else -> break@loop
                }
            }

            // A key that never matched leaves its local null and fails here; neither flag is
            // defaulted to false.
            if (carParkOfferUrl == null) {
                missingField(reader, "carParkOfferUrl")
            }

            if (redeemByPoint == null) {
                missingField(reader, "redeemByPoint")
            }

            if (redeemBySpend == null) {
                missingField(reader, "redeemBySpend")
            }

            return CarParkDetailQuery.ParkingOffer(
                carParkOfferUrl = carParkOfferUrl, redeemByPoint = redeemByPoint,
                redeemBySpend = redeemBySpend
            )
        }

        /**
         * Keys are written in the order listed in RESPONSE_NAMES, and fromJson accepts them back
         * in any order.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarParkDetailQuery.ParkingOffer) {

            writer.name("carParkOfferUrl")
            StringAdapter.toJson(writer, customScalarAdapters = customScalarAdapters, value = value.carParkOfferUrl)

            writer.name("redeemByPoint")
            BooleanAdapter.toJson(writer, customScalarAdapters = customScalarAdapters, value = value.redeemByPoint)

            writer.name("redeemBySpend")
            BooleanAdapter.toJson(writer, customScalarAdapters = customScalarAdapters, value = value.redeemBySpend)
        }
    }
}
