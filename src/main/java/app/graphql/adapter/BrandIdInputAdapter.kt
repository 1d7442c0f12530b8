/*
 * Writes a GqlSsoGainSessionForOneClickSubmissionInput as GraphQL variables, emitting one
 * "brandId" integer field and no surrounding braces, so the caller must already have opened the
 * JSON object.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import app.gql.input.GqlSsoGainSessionForOneClickSubmissionInput
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

object BrandIdInputAdapter : Adapter<GqlSsoGainSessionForOneClickSubmissionInput> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): GqlSsoGainSessionForOneClickSubmissionInput {
    // Input objects only travel from client to server, so any read path throws
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GqlSsoGainSessionForOneClickSubmissionInput
  ) {
    writer.name("brandId")
    IntAdapter.toJson(writer, customScalarAdapters, value.brandId)
  }
}
