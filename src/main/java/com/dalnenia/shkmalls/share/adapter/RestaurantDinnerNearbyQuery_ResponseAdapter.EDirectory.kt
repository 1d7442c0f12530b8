/*
 * Maps the eDirectory object to RestaurantDinnerNearbyQuery.EDirectory and back, delegating its
 * single field, exploreDinning, to the ExploreDinning adapter. Reading and writing mirror each
 * other, so the key written in toJson must match the one in RESPONSE_NAMES for the output to be
 * read back.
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

object `RestaurantDinnerNearbyQuery_ResponseAdapter$EDirectory` : Adapter<RestaurantDinnerNearbyQuery.EDirectory> {
        val RESPONSE_NAMES: List<String> = listOf("exploreDinning")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RestaurantDinnerNearbyQuery.EDirectory {
          var exploreDinning: RestaurantDinnerNearbyQuery.ExploreDinning? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // obj() wraps the nested adapter so that it consumes the opening and closing braces
              // around exploreDinning's fields.
              0 -> exploreDinning = `RestaurantDinnerNearbyQuery_ResponseAdapter$ExploreDinning`.obj().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // A response without exploreDinning makes missingField throw, because there is no null
          // default.
          return RestaurantDinnerNearbyQuery.EDirectory(
            exploreDinning = exploreDinning ?: missingField(reader, "exploreDinning")
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RestaurantDinnerNearbyQuery.EDirectory) {
          // The key is written first and the nested object second, which is the order JsonWriter
          // needs for a name and its value.
          writer.name("exploreDinning")
          `RestaurantDinnerNearbyQuery_ResponseAdapter$ExploreDinning`.obj().toJson(writer, customScalarAdapters, value.exploreDinning)
        }
      }
