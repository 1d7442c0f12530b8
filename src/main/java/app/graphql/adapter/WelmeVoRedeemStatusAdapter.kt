/*
 * Converts GqlWelmeVoRedeemStatus values to and from their JSON strings by rawValue.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.type.GqlWelmeVoRedeemStatus

internal object WelmeVoRedeemStatusAdapter : Adapter<GqlWelmeVoRedeemStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GqlWelmeVoRedeemStatus {
        val s = reader.nextString()
        // The lookup walks allValues and returns the first equal rawValue. With no match it
        // returns UNKNOWN__, so the result is never null.
        return GqlWelmeVoRedeemStatus.allValues.firstOrNull { it.rawValue == s } ?: GqlWelmeVoRedeemStatus.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GqlWelmeVoRedeemStatus) {
        writer.value(value.rawValue)
    }
}
