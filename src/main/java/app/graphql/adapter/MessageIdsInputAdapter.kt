/*
 * Serialises GqlInboxReadInput as a "messageIds" integer array; the read side throws because the
 * type only flows outward.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import app.gql.input.GqlInboxReadInput
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

object MessageIdsInputAdapter : Adapter<GqlInboxReadInput> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): GqlInboxReadInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GqlInboxReadInput
  ) {
    writer.name("messageIds")
    // Each element is written through IntAdapter inside one array, so [5, 7] becomes
    // "messageIds":[5,7] and an empty list becomes [].
    IntAdapter.list().toJson(writer, customScalarAdapters, value.messageIds)
  }
}
