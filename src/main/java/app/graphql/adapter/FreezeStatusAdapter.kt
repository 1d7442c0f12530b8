/*
 * Converts GqlFreezeStatus to and from its raw string form: reading matches the incoming string
 * against each entry's rawValue, and writing emits that entry's rawValue.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.type.GqlFreezeStatus

object FreezeStatusAdapter : Adapter<GqlFreezeStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GqlFreezeStatus {
    val __gqlFreezeStatus = reader.nextString()!!
    // A string that no entry matches maps to UNKNOWN__ rather than failing, and the text that was
    // received is not kept.
    return GqlFreezeStatus.entries.find { it.rawValue == __gqlFreezeStatus } ?: GqlFreezeStatus.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GqlFreezeStatus,
  ) {
    writer.value(value.rawValue)
  }
}
