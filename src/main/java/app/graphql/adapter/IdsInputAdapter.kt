/*
 * Serialises GqlInboxDeleteInput as one "ids" field; fromJson throws since the type is only sent.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import app.gql.input.GqlInboxDeleteInput
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

object IdsInputAdapter : Adapter<GqlInboxDeleteInput> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): GqlInboxDeleteInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GqlInboxDeleteInput
  ) {
    writer.name("ids")
    // list() writes the ids as a JSON array of integers in list order, duplicates included; an
    // empty list gives [].
    IntAdapter.list().toJson(writer, customScalarAdapters, value.ids)
  }
}
