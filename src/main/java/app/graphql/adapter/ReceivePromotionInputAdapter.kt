package app.graphql.adapter

import apollo.adapter.Adapter
import apollo.json.JsonWriter2
import app.gql.input.UpdateMissionInput
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

/**
 * Serialises UpdateMissionInput, writing only receivePromotion.
 */
object ReceivePromotionInputAdapter : Adapter<UpdateMissionInput> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): UpdateMissionInput {
    // Input objects are written only; reading one throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateMissionInput
  ) {
    // receivePromotion is always written, with no Absent case to skip it.
    writer.name("receivePromotion")
    Adapters.e.toJson(writer, customScalarAdapters, value.receivePromotion)
  }
}
