/*
 * Converts the exploreDinning object into RestaurantDinnerNearbyQuery.ExploreDinning and back; its
 * only field, nearby, holds the paged result and goes to the Nearby adapter in both directions.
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

object `RestaurantDinnerNearbyQuery_ResponseAdapter$ExploreDinning` : Adapter<RestaurantDinnerNearbyQuery.ExploreDinning> {
        val RESPONSE_NAMES: List<String> = listOf("nearby")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RestaurantDinnerNearbyQuery.ExploreDinning {
          var nearby: RestaurantDinnerNearbyQuery.Nearby? = null
          // Only nearby is mapped, and the loop stops as soon as selectName returns no match in
          // RESPONSE_NAMES.
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> nearby = `RestaurantDinnerNearbyQuery_ResponseAdapter$Nearby`.obj().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // nearby must have been read, or else missingField throws, so an ExploreDinning is never
          // built with a null nearby.
          return RestaurantDinnerNearbyQuery.ExploreDinning(
            nearby = nearby ?: missingField(reader, "nearby")
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RestaurantDinnerNearbyQuery.ExploreDinning) {
          writer.name("nearby")
          `RestaurantDinnerNearbyQuery_ResponseAdapter$Nearby`.obj().toJson(writer, customScalarAdapters, value.nearby)
        }
      }
