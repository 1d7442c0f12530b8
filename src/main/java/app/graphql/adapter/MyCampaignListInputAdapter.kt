/*
 * Serializes GqlMyCampaignListQueryInput into a JSON object that is already open. pageRequest and
 * type are always sent, while favMallIds, location, mallIds and sort are sent only when Present.
 * Nested parts go to GeoLocationInputAdapter, PageInputAdapter and MyCampaignSortingAdapter, and
 * type is written straight from its rawValue.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import app.gql.input.GqlMyCampaignListQueryInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object MyCampaignListInputAdapter : Adapter<GqlMyCampaignListQueryInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GqlMyCampaignListQueryInput {
        error("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GqlMyCampaignListQueryInput) {
      (value.favMallIds as? Optional.Present)?.also {
          writer.name("favMallIds")
          // Read the chain from the right: unwrap Present, allow the whole list to be null, then
          // write an array of non-null ints. Present(null) sends null, and Present(listOf(1,2))
          // sends [1,2].
          IntAdapter.list().nullable().present().toJson(writer, customScalarAdapters, it)
      }

      (value.location as? Optional.Present)?.also {
          writer.name("location")
          // obj() opens and closes a nested object around GeoLocationInputAdapter's fields, and
          // Present(null) sends "location":null.
          GeoLocationInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, it)
      }

      (value.mallIds as? Optional.Present)?.also {
          writer.name("mallIds")
          IntAdapter.list().nullable().present().toJson(writer, customScalarAdapters, it)
      }

        writer.name("pageRequest")
        // This field is required, so there is no Optional check. obj() wraps PageInputAdapter's
        // fields in their own object.
        PageInputAdapter.obj().toJson(writer, customScalarAdapters, value.pageRequest)

      (value.sort as? Optional.Present)?.also {
          writer.name("sort")
          MyCampaignSortingAdapter.nullable().present().toJson(writer, customScalarAdapters, it)
      }

        writer.name("type")
        // The enum's rawValue is written directly rather than through MyCampaignListTypeAdapter,
        // whose toJson emits the same string.
        writer.value(value.type.rawValue)

    }
}
