/*
 * Serialises GqlInboxCheckHaveUnreadInput as a single "refId" string field within the caller's
 * open object; fromJson throws since the type is only sent.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import app.gql.input.GqlInboxCheckHaveUnreadInput
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

object RefIdInputAdapter : Adapter<GqlInboxCheckHaveUnreadInput> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): GqlInboxCheckHaveUnreadInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GqlInboxCheckHaveUnreadInput
  ) {
    writer.name("refId")
    // refId goes through StringAdapter, so even a numeric-looking id such as "42" is written
    // quoted.
    StringAdapter.toJson(writer, customScalarAdapters, value.refId)
  }
}
