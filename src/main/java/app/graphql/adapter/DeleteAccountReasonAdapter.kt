/*
 * Converts GqlDeleteAccountReason values to and from their JSON string form. Reading compares the
 * string with each rawValue in knownValues, and writing emits rawValue as a bare JSON string.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.type.GqlDeleteAccountReason

object DeleteAccountReasonAdapter: Adapter<Any> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        // A string that matches no rawValue gives UNKNOWN__ rather than an error. A null from
        // nextString() makes the !! throw.
        return reader.nextString()!!.let {  value ->
            GqlDeleteAccountReason.knownValues.find { it.rawValue == value } ?: GqlDeleteAccountReason.UNKNOWN__
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        // Any value that is not a GqlDeleteAccountReason fails this cast with ClassCastException
        // before anything is written.
        val reason = value as GqlDeleteAccountReason
        writer.value(reason.rawValue)
    }
}
