/*
 * Parses and writes MyRewardType as its rawValue string for Apollo operations.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.dalnenia.shkmalls.share.type.MyRewardType

object MyRewardTypeAdapter : Adapter<MyRewardType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyRewardType {
        // The !! makes null input throw; a nullable field needs this adapter wrapped with
        // nullable().
        val rawValue = reader.nextString()!!
        // An unrecognised string becomes UNKNOWN__ rather than an error.
        return MyRewardType.entries.firstOrNull { it.rawValue == rawValue } ?: MyRewardType.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyRewardType) {
        writer.value(value.rawValue)
    }
}
