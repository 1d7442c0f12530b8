/*
 * Reads the paging state of the nearby list into RestaurantDinnerNearbyQuery.PageInfo and writes
 * it back, passing each of its three scalar fields through a library scalar adapter. The two
 * Boolean flags are required, while totalCount may be absent or null.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.dalnenia.shkmalls.share.RestaurantDinnerNearbyQuery

object `RestaurantDinnerNearbyQuery_ResponseAdapter$PageInfo` : Adapter<RestaurantDinnerNearbyQuery.PageInfo> {
        val RESPONSE_NAMES: List<String> = listOf("hasNextPage", "hasPreviousPage", "totalCount")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RestaurantDinnerNearbyQuery.PageInfo {
          var hasNextPage: Boolean? = null
          var hasPreviousPage: Boolean? = null
          var totalCount: Int? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // BooleanAdapter expects a JSON boolean, so a JSON null here fails rather than
              // leaving hasNextPage unset.
              0 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
              1 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
              // NullableIntAdapter turns a JSON null into a Kotlin null, which is the same result
              // as an absent key.
              2 -> totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // Only the two flags go through missingField; totalCount passes through as is, so a
          // response without it yields totalCount = null.
          return RestaurantDinnerNearbyQuery.PageInfo(
            hasNextPage = hasNextPage ?: missingField(reader, "hasNextPage"),
            hasPreviousPage = hasPreviousPage ?: missingField(reader, "hasPreviousPage"),
            totalCount = totalCount
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RestaurantDinnerNearbyQuery.PageInfo) {
          writer.name("hasNextPage")
          BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
          writer.name("hasPreviousPage")
          BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
          writer.name("totalCount")
          // A null totalCount is written as an explicit JSON null, so the totalCount key is always
          // present in the output.
          NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
        }
      }
