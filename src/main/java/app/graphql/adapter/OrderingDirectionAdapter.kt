package app.graphql.adapter

import apollo.adapter.ComposeCameraAdapter
import apollo.adapter.ResponseAdapter
import apollo.json.JsonWriter2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.type.GqlOrderingDirection

object OrderingDirectionAdapter : ResponseAdapter<Any> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : Any {
    // Unmatched strings map to UNKNOWN__ instead of failing.
    return ComposeCameraAdapter.readString(reader, "reader", customScalarAdapters, "customScalarAdapters").let { value ->
      GqlOrderingDirection.knownValues.find { it.rawValue == value } ?: GqlOrderingDirection.UNKNOWN__
    }
  }

  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: Any) {
    val status = value as GqlOrderingDirection
    writeOrderingDirection(writer, customScalarAdapters, status)
  }

  /**
   * Typed helper so callers holding a GqlOrderingDirection avoid the cast from Any.
   */
  fun writeOrderingDirection(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: GqlOrderingDirection) {
    writer.value(value.rawValue)
  }
}
