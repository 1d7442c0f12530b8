/*
 * Sends GqlUpdateMissionInput as GraphQL variables through one boolean field; the adapter writes
 * no braces itself, and fromJson always throws because input types are never parsed.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import app.gql.input.GqlUpdateMissionInput
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

/**
 * Serialises GqlUpdateMissionInput, writing only receivePromotion.
 */
object ReceivePromotionInputAdapter : Adapter<GqlUpdateMissionInput> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): GqlUpdateMissionInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GqlUpdateMissionInput
  ) {
    writer.name("receivePromotion")
    // BooleanAdapter writes a bare JSON true or false, e.g. "receivePromotion":true.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.receivePromotion)
  }
}
