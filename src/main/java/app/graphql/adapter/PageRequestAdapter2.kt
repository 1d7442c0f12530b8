package app.graphql.adapter

import app.gql.input.OffsetPageRequestInput
import apollo.adapter.ComposeCameraAdapter
import apollo.adapter.ResponseAdapter
import apollo.json.JsonWriter2
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.google.firebase.c_2

/**
 * Write-only serializer for OffsetPageRequestInput, used for the pageRequest key by several inputs
 * in this package.
 */
object PageRequestAdapter2 : ResponseAdapter<Any> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    throw ComposeCameraAdapter.newIllegalStateException(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: Any) {
    val pageRequest = value as OffsetPageRequestInput
    writer.name("limit")
    val limitScalarAdapter = Adapters.b
    // Writes the limit value, then the "offset" name
    c_2.p(pageRequest.limit, limitScalarAdapter, writer, customScalarAdapters, "offset")

    val offsetScalarAdapter = limitScalarAdapter
    // Must come straight after c_2.p, which has already written the offset name. Offset reuses the
    // limit adapter.
    offsetScalarAdapter.toJson(writer, customScalarAdapters, pageRequest.offset)
  }
}
