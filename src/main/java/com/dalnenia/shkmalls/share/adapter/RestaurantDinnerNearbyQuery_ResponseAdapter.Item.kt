/*
 * Reads one nearby item in two passes: first it takes __typename from the object, then it rewinds
 * and lets GqlShopFragment's adapter read the same object for the shop fields. The rewind only
 * works because Nearby reads items through obj(true), which buffers each object. When writing,
 * __typename and the fragment's fields go into one shared object.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.dalnenia.shkmalls.share.RestaurantDinnerNearbyQuery
import com.dalnenia.shkmalls.share.fragment.`GqlShopFragmentImpl_ResponseAdapter$GqlShopFragment`

object `RestaurantDinnerNearbyQuery_ResponseAdapter$Item` : Adapter<RestaurantDinnerNearbyQuery.Item> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RestaurantDinnerNearbyQuery.Item {
          var typename: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // Read the same object again for the fragment's fields
          reader.rewind()
          // The fragment adapter reads from the start of the object again, so it sees every field,
          // including the ones the loop above passed over.
          val gqlShopFragment = `GqlShopFragmentImpl_ResponseAdapter$GqlShopFragment`.fromJson(reader, customScalarAdapters)
          return RestaurantDinnerNearbyQuery.Item(
            __typename = typename ?: missingField(reader, "__typename"),
            gqlShopFragment = gqlShopFragment
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RestaurantDinnerNearbyQuery.Item) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          // The fragment writes its fields after __typename with no obj() wrapper, so they land in
          // the same object rather than in a nested one.
          `GqlShopFragmentImpl_ResponseAdapter$GqlShopFragment`.toJson(writer, customScalarAdapters, value.gqlShopFragment)
        }
      }
