/*
 * Converts the affluent-info object of the profile query between JSON and
 * MyProfileQuery.AffluentInfoV4 in two passes over one object. The first pass picks out only
 * __typename. After a rewind, the fragment adapter reads the whole object again, so the reader
 * passed in must support rewind, which DetailsV3 provides by requesting the object through
 * obj(true). Writing emits __typename and then lets the fragment adapter add its own fields to the
 * same object.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.MyProfileQuery
import com.dalnenia.shkmalls.share.fragment.GqlAffluentInfoFragmentImpl_ResponseAdapter
import com.apollographql.apollo.api.json.JsonWriter

object `MyProfileQuery_ResponseAdapter$AffluentInfoV4` : Adapter<MyProfileQuery.AffluentInfoV4> {
  val RESPONSE_FIELDS: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyProfileQuery.AffluentInfoV4 {
    var __gqlAffluentInfoFragment_typename: String? = null

    // The loop keeps only __typename: selectName passes over other names, and the else branch ends
    // the loop once no listed name remains.
    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> __gqlAffluentInfoFragment_typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Read the same object again, this time as the fragment
    reader.rewind()
    // The rewind above is what lets this call see the object's fields; without it the fragment
    // adapter would start at the end of the object.
    val gqlAffluentInfoFragment = GqlAffluentInfoFragmentImpl_ResponseAdapter.GqlAffluentInfoFragment.fromJson(reader, customScalarAdapters)
    // A missing __typename throws through missingField, and only after the fragment has already
    // been read.
    return MyProfileQuery.AffluentInfoV4(
      __typename = __gqlAffluentInfoFragment_typename ?: missingField(reader, "__typename"),
      gqlAffluentInfoFragment = gqlAffluentInfoFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyProfileQuery.AffluentInfoV4) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    GqlAffluentInfoFragmentImpl_ResponseAdapter.GqlAffluentInfoFragment.toJson(writer, customScalarAdapters, value.gqlAffluentInfoFragment)
  }
}
