package app.graphql.adapter

import app.gql.input.EarnPointReceiptHistoryInput
import apollo.adapter.ComposeCameraAdapter
import apollo.adapter.ResponseAdapter
import apollo.json.JsonWriter2
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

object PageRequestInputAdapter : ResponseAdapter<Any> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    // Write-only input; reading one always throws.
    throw ComposeCameraAdapter.newIllegalStateException(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  /**
   * Serializes EarnPointReceiptHistoryInput, whose only key is pageRequest; PageRequestAdapter2
   * writes the limit and offset under it.
   */
  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: Any) {
    val pageRequestInput = value as EarnPointReceiptHistoryInput

    writer.name("pageRequest")
    val pageRequestAdapter = Adapters._obj(PageRequestAdapter2)
    pageRequestAdapter.toJson(writer, customScalarAdapters, pageRequestInput.pageRequest)
  }
}
