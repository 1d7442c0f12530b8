/*
 * Maps GqlOrderingDirection to and from its raw string. Unmatched incoming strings become
 * UNKNOWN__. Writing is routed through writeOrderingDirection so callers holding a typed value can
 * skip the cast.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.type.GqlOrderingDirection

object OrderingDirectionAdapter : Adapter<Any> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : Any {
    // The lookup is a linear search over knownValues by rawValue. If nextString() returns null,
    // the !! throws instead of mapping to UNKNOWN__.
    return reader.nextString()!!.let { value ->
      GqlOrderingDirection.knownValues.find { it.rawValue == value } ?: GqlOrderingDirection.UNKNOWN__
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
    val status = value as GqlOrderingDirection
    writeOrderingDirection(writer, customScalarAdapters, status)
  }

  /**
   * The public typed entry point: it emits rawValue as a bare JSON string and writes no key name.
   */
  fun writeOrderingDirection(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GqlOrderingDirection) {
    writer.value(value.rawValue)
  }
}
