package app.graphql.adapter

import apollo.adapter.Adapter
import apollo.json.JsonWriter2
import app.gql.input.GqlInboxDeleteInput
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

object IdsInputAdapter : Adapter<GqlInboxDeleteInput> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): GqlInboxDeleteInput {
    // Input objects are written only; reading one throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: GqlInboxDeleteInput
  ) {
    writer.name("ids")
    // ids is required here: it is written with no Present check.
    Adapters.a(Adapters.b).toJson(writer, customScalarAdapters, value.ids)
  }
}
