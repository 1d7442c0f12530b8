package app.graphql.adapter

import com.apollographql.apollo.api.*

import app.gql.input.GqlOffsetPageRequestInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

/**
 * Write-only serializer for GqlOffsetPageRequestInput, used for the pageRequest key by several inputs
 * in this package.
 */
object OffsetPageRequestInputAdapter : Adapter<Any> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
    val pageRequest = value as GqlOffsetPageRequestInput
    writer.name("limit")
    val limitScalarAdapter = IntAdapter
    // Writes the limit value, then the "offset" name
    limitScalarAdapter.toJson(writer, customScalarAdapters, pageRequest.limit); writer.name("offset")

    val offsetScalarAdapter = limitScalarAdapter
    // Must come straight after c_2.p, which has already written the offset name. Offset reuses the
    // limit adapter.
    offsetScalarAdapter.toJson(writer, customScalarAdapters, pageRequest.offset)
  }
}
