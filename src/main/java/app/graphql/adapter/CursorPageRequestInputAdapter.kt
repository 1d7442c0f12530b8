/*
 * Serialises GqlInboxListInput as one "cursorPageRequest" field holding a nested object; parsing
 * is not supported and throws.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import app.gql.input.GqlInboxListInput
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj

object CursorPageRequestInputAdapter : Adapter<GqlInboxListInput> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): GqlInboxListInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GqlInboxListInput
  ) {
    writer.name("cursorPageRequest")
    // obj() wraps PageRequestAdapter so the nested value is written between its own begin and end
    // object braces, giving "cursorPageRequest":{...}.
    PageRequestAdapter.obj().toJson(writer, customScalarAdapters, value.cursorPageRequest)
  }
}
