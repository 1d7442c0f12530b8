/*
 * Turns the query's top-level response object into RestaurantDinnerNearbyQuery.Data and back,
 * handing its one field, eDirectory, to the EDirectory adapter. The chain of adapters runs Data,
 * EDirectory, ExploreDinning, Nearby, and then the Item list and PageInfo, with each adapter
 * reading only its own keys and delegating nested objects.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.RestaurantDinnerNearbyQuery

object `RestaurantDinnerNearbyQuery_ResponseAdapter$Data` : Adapter<RestaurantDinnerNearbyQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("eDirectory")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RestaurantDinnerNearbyQuery.Data {
      var eDirectory: RestaurantDinnerNearbyQuery.EDirectory? = null
      // Reads names until selectName gives no index in RESPONSE_NAMES; if eDirectory appears
      // twice, the later value replaces the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> eDirectory = `RestaurantDinnerNearbyQuery_ResponseAdapter$EDirectory`.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // eDirectory is required, so if the key never appeared, missingField throws instead of
      // building Data.
      return RestaurantDinnerNearbyQuery.Data(
        eDirectory = eDirectory ?: missingField(reader, "eDirectory")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RestaurantDinnerNearbyQuery.Data) {
      writer.name("eDirectory")
      `RestaurantDinnerNearbyQuery_ResponseAdapter$EDirectory`.obj().toJson(writer, customScalarAdapters, value.eDirectory)
    }
  }
