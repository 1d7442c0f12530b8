/*
 * Reads and writes GqlOperationType as its raw string. toJson and PhoneOperationInputAdapter both
 * go through writeOperationType, so the enum-to-string rule lives in one place.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.type.GqlOperationType

object OperationTypeAdapter : Adapter<Any> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    // A string that matches no rawValue in knownValues yields UNKNOWN__. A null from nextString()
    // makes the !! throw.
    return reader.nextString()!!.let { value ->
      GqlOperationType.knownValues.find { it.rawValue == value } ?: GqlOperationType.UNKNOWN__
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
    val operationType = value as GqlOperationType
    writeOperationType(writer, customScalarAdapters, operationType)
  }

  /**
   * Takes the typed enum directly, so callers that already hold a GqlOperationType skip the Any
   * cast in toJson.
   */
  fun writeOperationType(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GqlOperationType) {
    writer.value(value.rawValue)
  }
}
