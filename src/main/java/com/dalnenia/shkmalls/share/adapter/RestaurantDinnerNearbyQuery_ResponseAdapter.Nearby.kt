/*
 * Maps the nearby object to RestaurantDinnerNearbyQuery.Nearby and back: items becomes a list of
 * Item and pageInfo becomes a PageInfo, and both are required. The two fields may arrive in either
 * order, since each index from selectName fills its own variable.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.RestaurantDinnerNearbyQuery

object `RestaurantDinnerNearbyQuery_ResponseAdapter$Nearby` : Adapter<RestaurantDinnerNearbyQuery.Nearby> {
        val RESPONSE_NAMES: List<String> = listOf("items", "pageInfo")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RestaurantDinnerNearbyQuery.Nearby {
          var items: List<RestaurantDinnerNearbyQuery.Item>? = null
          var pageInfo: RestaurantDinnerNearbyQuery.PageInfo? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // obj(true) buffers each list element so the Item adapter can rewind and read it
              // twice, and list() applies that to each element of the JSON array. An empty array
              // gives an empty list, not a missing field.
              0 -> items = `RestaurantDinnerNearbyQuery_ResponseAdapter$Item`.obj(true).list().fromJson(reader, customScalarAdapters)
              1 -> pageInfo = `RestaurantDinnerNearbyQuery_ResponseAdapter$PageInfo`.obj().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // Both fields are checked after the loop; if either is absent, missingField throws, with
          // items checked first.
          return RestaurantDinnerNearbyQuery.Nearby(
            items = items ?: missingField(reader, "items"),
            pageInfo = pageInfo ?: missingField(reader, "pageInfo")
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RestaurantDinnerNearbyQuery.Nearby) {
          writer.name("items")
          `RestaurantDinnerNearbyQuery_ResponseAdapter$Item`.obj(true).list().toJson(writer, customScalarAdapters, value.items)
          writer.name("pageInfo")
          `RestaurantDinnerNearbyQuery_ResponseAdapter$PageInfo`.obj().toJson(writer, customScalarAdapters, value.pageInfo)
        }
      }
