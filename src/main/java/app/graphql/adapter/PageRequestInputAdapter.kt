/*
 * Lets EarnPointReceiptHistoryInput be sent as operation variables but never read back. Any
 * attempt to parse it from a response throws IllegalStateException.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import app.gql.input.EarnPointReceiptHistoryInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

object PageRequestInputAdapter : Adapter<Any> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Serializes EarnPointReceiptHistoryInput, whose only key is pageRequest; OffsetPageRequestInputAdapter
   * writes the limit and offset under it.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
    // A value of any other input type fails this cast with ClassCastException before a key is
    // written.
    val pageRequestInput = value as EarnPointReceiptHistoryInput

    writer.name("pageRequest")
    // obj() brackets the page request in its own braces; limit 20 and offset 0 give "pageRequest":
    // {"limit": 20, "offset": 0}.
    val pageRequestAdapter = OffsetPageRequestInputAdapter.obj()
    pageRequestAdapter.toJson(writer, customScalarAdapters, pageRequestInput.pageRequest)
  }
}
