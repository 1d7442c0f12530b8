/*
 * Converts the car park sort field enum to and from its GraphQL string, reading with an exact
 * rawValue lookup and writing the rawValue back.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.dalnenia.shkmalls.share.type.GqlCarParkSortField

object CarParkSortFieldAdapter : Adapter<GqlCarParkSortField> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GqlCarParkSortField {
        val rawValue = reader.nextString()!!
        // Any string that no entry carries gives UNKNOWN__ instead of an exception; a JSON null
        // still throws at the !!.
        return GqlCarParkSortField.entries.find { it.rawValue == rawValue } ?: GqlCarParkSortField.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GqlCarParkSortField) {
        writer.value(value.rawValue)
    }
}
